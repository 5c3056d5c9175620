/*
 * Splits the screen into a content area on top and the bottom slot below it. Inside the content
 * area, content gets a small bottom padding. An APBlurView starting from black is aligned to the
 * area's bottom edge and drawn after the content, so it sits above it.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R

@Composable
fun APBlurPage(
    content: @Composable () -> Unit,
    bottom: @Composable () -> Unit,
) {
    // The weight(1f) box gets the height left once bottom is measured, so a taller bottom bar
    // shrinks the content area instead of pushing it off screen.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize(1f)
    ) {

        // body: view
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .weight(1f)
        ) {

            // body: maintainpadding from bottom - all view must adhere to this
            Box(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(end = 0.dp, start = 0.dp, top = 0.dp, bottom = dimensionResource(R.dimen.padding_small))
            ){
                // The padding shrinks only this inner box; the blur view below still aligns to the
                // outer box's bottom edge.
                content()
            }

            // body: outer blur box
            APBlurView(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                colorStart = Color.Black,
                elevation = dimensionResource(R.dimen.padding_extra_large),
                isVertical = true,
            )
        }

        // body: bottom: nav bar
        bottom()
    }
}
