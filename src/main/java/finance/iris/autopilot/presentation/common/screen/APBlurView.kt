package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import finance.iris.autopilot.R

/**
 * Gradient strip [elevation] thick that fades from colorEnd to colorStart, so the solid colour
 * lies at the bottom (vertical) or the end (horizontal) edge. colorEnd defaults to colorStart at
 * zero alpha.
 */
@Composable
fun APBlurView(
    modifier: Modifier = Modifier,
    colorStart: Color,
    colorEnd: Color = colorStart.copy(alpha = 0f),
    elevation: Dp = dimensionResource(R.dimen.padding_extra_large),
    isVertical: Boolean = true,
) {
    val colors = listOf(colorEnd, colorStart)
    Box(
        modifier = if (isVertical) {
            modifier
                .fillMaxWidth(1f)
                .height(elevation)
                .background(brush = Brush.verticalGradient(colors))
        } else {
            modifier
                .fillMaxHeight(1f)
                .width(elevation)
                .background(brush = Brush.horizontalGradient(colors))
        }
    )
}
