/*
 * Draws a flat, blurred, dark oval that serves as a soft shadow beneath the illustration.
 */
package finance.iris.autopilot.presentation.screens.maintenance.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun EllipseView(modifier: Modifier) {
    // An aspect ratio of 25 on a 120 dp width gives a height of 4.8 dp. The shape is then shifted
    // up by 7 dp and blurred by 3 dp.
    Canvas(
        modifier = modifier
            .width(120.dp)
            .aspectRatio(25f)
            .offset(y = (-7).dp)
            .blur(3.dp),
        onDraw = {
            drawOval(
                brush = Brush.radialGradient(
                    colors = listOf(
                        Color(0xFF2E2E3E),
                        Color(0xFF1B1B29).copy(0.5f),
                        Color(0xFF0D0D1A).copy(0f)
                    ),
                )
            )
        }
    )
}
