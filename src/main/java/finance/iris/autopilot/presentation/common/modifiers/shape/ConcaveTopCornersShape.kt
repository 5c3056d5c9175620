/*
 * Builds an outline whose top edge is drawn as a left cubic curve, a straight middle segment and a
 * mirrored right cubic curve. The right, bottom and left sides are straight lines back to the
 * start.
 */
package finance.iris.autopilot.presentation.common.modifiers.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ConcaveTopCornersShape : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        // Both factors are 0, so every control point lies on the top edge and the outline equals
        // the plain size rectangle. With a depth of 20 px, the curves would end 20 px down, and
        // the inner control points would sit at 24 px.
        val curveDepth = size.height * 0f // Глубина вогнутости
        val curveWidth = size.width * 0f // Ширина участка для изгиба

        path.apply {
            moveTo(0f, 0f)
            cubicTo(
                curveWidth * 0.33f, curveDepth * 1.2f,
                curveWidth * 0.67f, curveDepth,
                curveWidth, curveDepth
            )
            lineTo(size.width - curveWidth, curveDepth)
            // Mirrors the first curve about the vertical centre and ends back at the top-right
            // corner.
            cubicTo(
                size.width - curveWidth * 0.67f, curveDepth,
                size.width - curveWidth * 0.33f, curveDepth * 1.2f,
                size.width, 0f
            )
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }

        return Outline.Generic(path)
    }
}
