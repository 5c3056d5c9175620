/*
 * Acts as a disposable-effect body that starts the scroll progress coroutine in the given scope,
 * passing it the list state and both mutable states. It then returns a disposer built on that same
 * scope.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollRestoreEffect(
    @JvmField val scope: CoroutineScope,
    @JvmField val lastIndex: LazyListState,
    @JvmField val visible: MutableIntState,
    @JvmField val lastOffsetState: MutableFloatState,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The cast throws ClassCastException unless this is invoked as an effect body.
        arg as DisposableEffectScope
        // Runs the screen's scroll effect coroutine; the returned handle is disposed with the effect.
        scope.launch {
            ScrollProgressEffect(lastIndex, visible, lastOffsetState)
        }
        return ScopeDisposer(scope)
    }
}
