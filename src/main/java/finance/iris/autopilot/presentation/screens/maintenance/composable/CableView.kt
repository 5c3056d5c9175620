/*
 * Draws a cable segment as two canvases stacked in a Box. The first is a blurred, translucent,
 * rounded rectangle with a colour gradient, acting as a soft glow. The second, drawn later and so
 * on top, is a flat fill nudged up by 1 dp.
 */
package finance.iris.autopilot.presentation.screens.maintenance.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CableView(modifier: Modifier, height: Dp) {
    Box(modifier = modifier) {
        // drawRoundRect is given no size, so it fills the whole canvas. The sweep gradient turns
        // around the canvas center. Pink fills the stops from 0.75 to 1.0, and the sweep starts on
        // the same pink at 0.0, so the colour matches where the sweep wraps round.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .height(height / 10)
                .blur(2.dp),
            onDraw = {
                drawRoundRect(
                    Brush.sweepGradient(
                        colorStops = *arrayOf(
                            0.0f to Color(0xFFFF69B4),
                            0.25f to Color(0xFFDDA0DD),
                            0.5f to Color(0xFF87CEEB),
                            0.75f to Color(0xFFFF69B4),
                            1.0f to Color(0xFFFF69B4)
                        )
                    ),
                    cornerRadius = CornerRadius(3.dp.toPx()),
                    alpha = 0.6f
                )
            }
        )

        // Drawn after the glow, so it covers the glow's interior and leaves the blurred edge
        // showing around it.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .height(height)
                .offset(y = (-1).dp),
            onDraw = {
                drawRoundRect(
                    color = Color(0xFF40272783),
                )
            }
        )
    }
}
