/*
 * Draws a shadow as a rectangle the size of the draw area, shifted by the given offsets and
 * blurred by a mask filter. Because it is a Function1 on DrawScope, it can be handed straight to
 * drawBehind.
 */
package finance.iris.autopilot.presentation.common.modifiers

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ShadowDrawer(
    private val blurRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val color: Color
): Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val radius = blurRadius
        val paint = Paint()

        val frameworkPaint = paint.asFrameworkPaint()
        // A zero radius skips the blur and draws a sharp rectangle.
        if (radius != 0.dp) {
            // The radius is turned into pixels with the draw scope's density.
            frameworkPaint.maskFilter = BlurMaskFilter(with(drawScope) { radius.toPx() }, BlurMaskFilter.Blur.NORMAL)
        }
        frameworkPaint.color = color.toArgb()
        with(drawScope) {
            drawContext.canvas.drawRect(
                offsetX.toPx(),
                offsetY.toPx(),
                size.width + offsetX.toPx(),
                size.height + offsetY.toPx(),
                paint
            )
        }
    }
}
