/*
 * Defines a shape that fills its full size as a rectangle, plus two concave curves rising above
 * the top edge at the corners. The radius is given in dp and converted to pixels with the layout
 * density on each outline request.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * The radius is treated as dp, because createOutline turns it into pixels with .dp.toPx().
 */
class InvertedTopRoundedShape(private val radius: Float) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val radiusPx = with(density) { radius.dp.toPx() }
        val path = Path().apply {
            // The path starts above the bounds. With a radius of 16 at density 2, radiusPx is 32,
            // so it starts at (0, -32) and curves through the control point (0, 0) to (32, 0).
            moveTo(0f, -radiusPx)

            // Top left curve
            quadraticTo(
                x1 = 0f,
                y1 = 0f,
                x2 = radiusPx,
                y2 = 0f
            )
            // Straight top edge between the two corner curves.
            lineTo(size.width - radiusPx, 0f)

            // Top right curve
            quadraticTo(
                x1 = size.width,
                y1 = 0f,
                x2 = size.width,
                y2 = -radiusPx
            )

            // Right and bottom edges
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            // Closing the path draws the left edge from (0, height) back up to the start point at
            // (0, -radiusPx).
            close()
        }

        return Outline.Generic(path)
    }
}
