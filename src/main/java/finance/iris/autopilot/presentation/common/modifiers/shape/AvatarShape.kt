/*
 * Builds a closed avatar outline from four quadratic curves. They join the midpoints of the
 * bounding box's edges, and each curve is pulled toward the corner between its two midpoints,
 * giving a rounded square that is fuller than an ellipse.
 */
package finance.iris.autopilot.presentation.common.modifiers.shape

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class AvatarShape(val corner: Int = 0) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val shapePath = Path()
        // With spread at 0, the rect covers the full size.
        val spread = 0f
        val rect = Rect(
            offset = Offset.Zero,
            size = Size(size.width - spread * 2, size.height - spread * 2)
        )

        // startPoint is the horizontal centre. For a 100x80 size the path runs (50,0), (100,40),
        // (50,80), (0,40) and back to (50,0), with control points at (100,0), (100,80), (0,80) and
        // (0,0).
        val startPoint = rect.right - (rect.right - rect.left) / 2

        shapePath.moveTo(startPoint, rect.top)
        shapePath.quadraticTo(rect.right, rect.top, rect.right,
            rect.bottom - (rect.bottom - rect.top) / 2)
        shapePath.quadraticTo(rect.right, rect.bottom, startPoint, rect.bottom)
        shapePath.quadraticTo(rect.left, rect.bottom, rect.left,
            rect.bottom - (rect.bottom - rect.top) / 2)
        shapePath.quadraticTo(rect.left, rect.top, startPoint, rect.top)

        return Outline.Generic(shapePath)
    }
}
