/*
 * A one-argument function picked by a, pairing a Float b with a captured target c whose type
 * depends on the case. Case 0 is a frame callback that moves a Transition's play time. Case 1 sets
 * progress-bar semantics, and case 2 writes a scaled Size into a state. Case 3 draws content plus
 * a bottom border line, and case 4 builds a ContentTransform. Case 5 records content into a
 * GraphicsLayer through a case-6 instance, which clips the drawing to a rounded rectangle using b
 * as the corner radius.
 */
package androidx.compose.animation.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.RoundRectKt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayerKt
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import kotlin.math.MathKt
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.RangesKt

class l_2(@JvmField val b: Float, @JvmField val c: Any?, @JvmField val a: Int) : (Any?) -> Any? {

    /**
     * Lets callers pass the target before the Float. Case 5 uses it to build its case-6 drawer
     * from the content scope and the pixel radius.
     */
    constructor(c: Any?, b: Float, a: Int) : this(b, c, a)

    override fun invoke(value: Any?): Any? {
        val target = this.c
        val scale = this.b
        when (a) {
            0 -> {
                val transition = target as Transition<*>
                val longValue = value as Long
                // When transition.i() is true, the whole frame is ignored and neither the start
                // time nor the play time changes.
                val skipFrame = transition.i()
                val startTime = transition.g_2
                if (!skipFrame) {
                    val impl = startTime as SnapshotMutableLongStateImpl
                    // Long.MIN_VALUE in g_2 means no start time has been recorded yet. The first
                    // frame stores its own time, so its elapsed time is 0.
                    if (impl.b() == Long.MIN_VALUE) {
                        impl.r(longValue)
                        (transition.a.a as SnapshotMutableStateImpl<Boolean>).value = true
                    }
                    // Example: start 1_000_000 ns, frame 3_000_000 ns and b = 2f give 2_000_000 ns
                    // elapsed, then 1_000_000.0 before MathKt.c.
                    var playTimeNanos = longValue - impl.b()
                    // With b equal to 0 the division is skipped, which avoids an infinite result;
                    // j then receives true as its second argument.
                    if (scale != 0f) {
                        playTimeNanos = MathKt.c(playTimeNanos.toDouble() / scale)
                    }
                    transition.p(playTimeNanos)
                    transition.j(playTimeNanos, scale == 0f)
                }
                return Unit
            }
            1 -> {
                val valueRange = target as ClosedFloatingPointRange<Float>
                val semanticsPropertyReceiver = value as SemanticsPropertyReceiver
                // The current value is RangesKt.i applied to b and the range, and the range itself
                // is reported as the bounds.
                SemanticsPropertiesKt.p(semanticsPropertyReceiver, ProgressBarRangeInfo((RangesKt.i(scale, valueRange) as Number).toFloat(), valueRange))
                return Unit
            }
            2 -> {
                val state = target as MutableState<Size>
                val size = value as Size
                // width sits in the high 32 bits, height in the low 32 bits
                val width = Float.fromBits((size.a shr 32).toInt()) * scale
                val height = Float.fromBits((size.a and 0xffffffffL).toInt()) * scale
                // The state is left untouched when both scaled dimensions already match its
                // current Size.
                if (Float.fromBits((state.value.a shr 32).toInt()) != width || Float.fromBits((state.value.a and 0xffffffffL).toInt()) != height) {
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    state.value = Size(packed)
                }
                return Unit
            }
            3 -> {
                val stroke = target as BorderStroke
                val drawScope = value as ContentDrawScope
                // The content is drawn first, so the border line is painted over it.
                drawScope.J1()
                if (Dp.c(scale, 0f)) {
                    return Unit
                }
                // b is multiplied by density. Example: b = 2 at density 3 gives a 6 px stroke, and
                // y becomes the height minus 3, which keeps the whole stroke inside the bottom
                // edge.
                val strokeWidthPx = drawScope.density * scale
                // line along the bottom edge, inset by half the stroke width
                val y = Float.fromBits((drawScope.getSize_NH_jbRc() and 0xffffffffL).toInt()) - strokeWidthPx / 2
                val brush = stroke.b
                val start = (0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                // The end point uses the full width at the same y, so the line spans the whole
                // bottom edge.
                val end = (Float.fromBits((drawScope.getSize_NH_jbRc() shr 32).toInt()).toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                DrawScope.K1(drawScope, brush, start, end, strokeWidthPx, 0f, 496)
                return Unit
            }
            4 -> {
                val function = target as (Any?) -> Any?
                val animatedContentTransitionScope = value as AnimatedContentTransitionScope<*>
                // The captured function is called twice, once for its a part and once for its b
                // part, so any side effect in it happens twice; b is passed as the third argument.
                return ContentTransform((function.invoke(animatedContentTransitionScope) as ContentTransform).a, (function.invoke(animatedContentTransitionScope) as ContentTransform).b, scale, null)
            }
            5 -> {
                val graphicsLayer = target as GraphicsLayer
                val contentDrawScope = value as ContentDrawScope
                val radiusPx = contentDrawScope.p1(scale)
                // The content is first recorded into the layer through the case-6 instance, and
                // only then is the layer drawn into this scope.
                DrawScope.i1(contentDrawScope, graphicsLayer, l_2(contentDrawScope, radiusPx, 6))
                GraphicsLayerKt.a(contentDrawScope, graphicsLayer)
                return Unit
            }
            else -> {
                val contentScope = target as ContentDrawScope
                val drawScope = value as DrawScope
                val canvas = drawScope.t1().c()
                // The clip is applied between save and restore, so it affects only this content
                // draw.
                canvas.save()
                val path = AndroidPath_androidKt.a()
                val width = Float.fromBits((drawScope.getSize_NH_jbRc() shr 32).toInt())
                val height = Float.fromBits((drawScope.getSize_NH_jbRc() and 0xffffffffL).toInt())
                // same radius packed for x and y
                val cornerRadius = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
                Path.r(path, RoundRectKt.b(0f, 0f, width, height, cornerRadius))
                Canvas.`clipPath_mtrdD_E$default`(canvas, path, 0, 2, null)
                contentScope.J1()
                canvas.restore()
                return Unit
            }
        }
    }

}
