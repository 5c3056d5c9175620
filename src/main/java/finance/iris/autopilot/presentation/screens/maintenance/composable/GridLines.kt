package finance.iris.autopilot.presentation.screens.maintenance.composable

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a square grid of thin lines over the content, one line every [spacing] in both
 * directions, starting at the top-left corner.
 */
internal fun Modifier.addGridLines(
    spacing: Dp = 8.dp,
    color: Color = Color.White.copy(alpha = 0.1f),
    strokeWidth: Dp = 1.dp,
): Modifier = drawWithContent {
    drawContent()
    val step = spacing.toPx()
    val stroke = strokeWidth.toPx()
    var x = step
    while (x < size.width) {
        drawLine(color, Offset(x, 0f), Offset(x, size.height), stroke)
        x += step
    }
    var y = step
    while (y < size.height) {
        drawLine(color, Offset(0f, y), Offset(size.width, y), stroke)
        y += step
    }
}
