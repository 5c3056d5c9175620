/*
 * Draws a full-width strip filled with a vertical two-color gradient, such as a fade or shadow
 * edge. Colors arrive as packed ULong values and are rebuilt with Color(...), and the height is a
 * plain Float that is read as dp.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R

/**
 * The default height comes from a dimension resource, so this default is resolved during
 * composition. Its .value drops the unit, and .dp adds it back.
 */
@Composable
fun BoxAlphaGradientView(
    modifier: Modifier = Modifier,
    startColor: ULong = Color.Black.value,
    endColor: ULong = Color.White.value,
    heightOfShadow: Float = dimensionResource(R.dimen.standard_margin).value,
    isReverse: Boolean = false,
) {
    Box(
        modifier = modifier.fillMaxWidth(1f)
            .height(heightOfShadow.dp)
            .background(
                brush =
                    Brush.verticalGradient(
                        colors =
                            if (isReverse) {
                                // When reversed, endColor sits at the top and startColor at the
                                // bottom. With the default colors, that means white fading down to
                                // black instead of black fading to white.
                                listOf(
                                    Color(endColor),
                                    Color(startColor),
                                )
                            } else {
                                listOf(
                                    Color(startColor),
                                    Color(endColor),
                                )
                            },
                    ),
            ),
    )
}
