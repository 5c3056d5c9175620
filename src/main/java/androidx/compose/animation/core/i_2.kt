/*
 * Picks one of two bodies with selector a. With selector 0, p1 is a frame time, which is forwarded
 * to SuspendAnimationKt.h along with the scope in reference c, the float b, the animation and its
 * state. Any other selector treats c as a Density and passes three mutable states and the layout
 * coordinates to MessageListKt.l.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density

import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt

import kotlin.jvm.internal.Ref

/**
 * One-argument lambda shared by two call sites; [a] selects the body.
 */
class i_2(
    val c: Any?,
    val b: Float,
    val d: Any?,
    val e: State<*>,
    val f: Any?,
    val a: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                val contextRef = c as Ref.ObjectRef<*>
                val animation = d as Animation<*, *>
                val animationState = e as AnimationState<*, *>
                @Suppress("UNCHECKED_CAST")
                val onUpdate = f as ((Any?) -> Unit)?
                val frameTime = p1 as Long
                // If the reference is still empty, the !! operator throws. The class g fills a
                // reference of this kind only after its first frame has run.
                SuspendAnimationKt.h(contextRef.element!! as AnimationScope<*, *>, frameTime, b, animation, animationState, onUpdate)
                Unit
            }
            else -> {
                val density = c as Density
                // Whatever MessageListKt.l returns becomes the result of this call.
                MessageListKt.l(density, b, d as MutableState<*>, e as MutableState<*>, f as MutableState<*>, p1 as LayoutCoordinates)
            }
        }
    }
}
