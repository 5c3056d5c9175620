/*
 * Runs on the first animation frame. It builds an AnimationScope whose start and last-frame times
 * both equal that frame time, passes it to SuspendAnimationKt.h, and then publishes it through the
 * shared reference a.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

/**
 * Starts an animation at the first frame time and stores the created scope in [a].
 */
class g(
    val a: Ref.ObjectRef<AnimationScope<Any?, AnimationVector>?>,
    val b: Any?,
    val c: Animation<Any?, AnimationVector>,
    val d: AnimationVector,
    val e: AnimationState<Any?, AnimationVector>,
    val f: Float,
    val g: ((Any?) -> Unit)?,
) : (Long) -> Unit {
    override fun invoke(startTime: Long) {
        val animation = c
        val scope = AnimationScope<Any?, AnimationVector>(
            b,
            animation.typeConverter,
            d,
            startTime,
            animation.targetValue,
            startTime,
            h(1, e)
        )
        // The scope is stored in a only after h returns, so anyone reading a.element during that
        // call still sees the old value.
        SuspendAnimationKt.h(scope, startTime, f, animation, e, g)
        a.element = scope
    }
}
