/*
 * Fills its whole area with a regular grid of small dots, drawn behind any content, using a colour
 * resource and sizes converted from dp to pixels with the screen density.
 */
package finance.iris.autopilot.presentation.common.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import finance.iris.autopilot.R

@Composable
fun Dots(modifier: Modifier = Modifier) {
    val dotColor = colorResource(R.color.background_dot_color)
    val density = LocalDensity.current.density
    // This value is used as the dot radius: 1 dp in pixels, which is 2 px on a density-2 screen.
    val spacingSize = 1f * density
    // This is the grid pitch of 10 dp. At density 2 the dots sit 20 px apart, so a 100 px wide
    // area gets columns at x = 0, 20, 40, 60 and 80.
    val dotSize = 10 * density

    Box(
        modifier = modifier
            .fillMaxSize()
            .drawBehind {
                // Tile the whole area with small dots on a regular grid
                var x = 0f
                while (x < size.width) {
                    var y = 0f
                    while (y < size.height) {
                        // The grid starts at the top-left corner (0, 0), so the first row and
                        // column of dots are centred on the edges.
                        drawCircle(color = dotColor, radius = spacingSize, center = Offset(x, y))
                        y += dotSize
                    }
                    x += dotSize
                }
            }
    )
}
