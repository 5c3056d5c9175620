/*
 * A function object whose behaviour is picked by the integer a, with b and c as captured arguments
 * that each case casts to its own types. Case 0 takes an AnimationScope and hands the scope's
 * values to a captured two-argument function. Cases 1 to 4 and the else branch take a
 * DisposableEffectScope, do their setup on entry, and return an onDispose object built from the
 * same captured values, so the disposal result is paired with that setup.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutableStateImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class j_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : (Any?) -> Any? {

    /**
     * If a is paired with captured values of the wrong kinds, the casts below throw
     * ClassCastException. In the effect cases the DisposableEffectScope is cast but not otherwise
     * used.
     */
    override fun invoke(value: Any?): Any? {
        val first = this.b
        val second = this.c
        when (a) {
            0 -> {
                val function = first as (Any?, Any?) -> Any?
                val converter = second as TwoWayConverter<*, *>
                val scope = value as AnimationScope<*, *>
                // The converter is cast to TwoWayConverterImpl to reach its b function, so any
                // other TwoWayConverter implementation throws here. The captured function's own
                // result is dropped and Unit is returned.
                function.invoke(scope.e.value, ((converter as TwoWayConverterImpl<*, *>).b as (Any?) -> Any?).invoke(scope.f))
                return Unit
            }
            1 -> {
                val scope = first as CoroutineScope
                val transition = second as Transition<*>
                val scope1 = value as DisposableEffectScope
                // CoroutineStart.UNDISPATCHED runs the block on the current thread up to its first
                // suspension before launch returns, so it starts inside the effect instead of
                // waiting for the dispatcher.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = `Transition$animateTo$1$1$1`(transition, null) as suspend CoroutineScope.() -> Unit
                )
                // The disposer is built with no arguments, so it holds neither the scope nor the
                // transition.
                return `Transition$animateTo$lambda$2$0$$inlined$onDispose$1`()
            }
            2 -> {
                val transition = first as InfiniteTransition
                val state = second as InfiniteTransition.TransitionAnimationState<*, *>
                val scope = value as DisposableEffectScope
                // Calls a.c with the state before setting b to true; b must be a
                // SnapshotMutableStateImpl<Boolean> or the cast throws.
                transition.a.c(state)
                (transition.b as SnapshotMutableStateImpl<Boolean>).value = true
                return `InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`(transition, state)
            }
            3 -> {
                val transition = first as Transition<*>
                val transition1 = second as Transition<*>
                val scope = value as DisposableEffectScope
                transition.j.add(transition1)
                return `TransitionKt$createChildTransitionInternal$lambda$1$0$$inlined$onDispose$1`(transition, transition1)
            }
            4 -> {
                val transition = first as Transition<*>
                val animation = second as Transition.DeferredAnimation<*, *>
                val scope = value as DisposableEffectScope
                // Nothing is done on entry here; only the disposer holding the transition and the
                // animation is built.
                return `TransitionKt$createDeferredAnimation$lambda$1$0$$inlined$onDispose$1`(transition, animation)
            }
            else -> {
                // This branch takes every a outside 0 to 4, not just 5.
                val transition = first as Transition<*>
                val state = second as Transition.TransitionAnimationState<*, *>
                val scope = value as DisposableEffectScope
                transition.i.add(state)
                return `TransitionKt$createTransitionAnimation$lambda$1$0$$inlined$onDispose$1`(transition, state)
            }
        }
    }

}
