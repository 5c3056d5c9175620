/*
 * Stacks content over a full-width APBlurView strip that by default runs from colorStart to a
 * fully transparent copy of it. The strip is shifted up by cornerRadiusTop so it rises above the
 * content's top edge. By default that shift equals the elevation, which comes from the extra-large
 * padding resource.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun APBlurContent(
    colorStart: Color = APColor.paletteP,
    colorEnd: Color = colorStart.copy(alpha = 0f),
    elevation: Dp = dimensionResource(R.dimen.padding_extra_large),
    cornerRadiusTop: Dp = elevation,
    content: @Composable () -> Unit
) {
    // Content is declared last, so it draws over the blur strip wherever the two overlap.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
    ) {

        // body: outer blur box, shifted up above the content
        APBlurView(
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.TopCenter)
                .offset(y = -cornerRadiusTop),
            colorStart = colorStart,
            colorEnd = colorEnd,
            elevation = elevation,
            isVertical = true,
        )

        // body: view
        content()
    }
}
