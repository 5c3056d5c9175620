/*
 * Passes a header slot a full-width Modifier with a white background, the caller's horizontal
 * padding and a small bottom padding. DiscoverPageContent uses it for both its pinned and its
 * plain header.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import finance.iris.autopilot.R

@Composable
fun StickyHeaderContent(
    content: @Composable (Modifier) -> Unit,
    horizontalPadding: Dp
){
    // The background comes before both paddings, so the white fill also covers the padded edges.
    // That keeps list items hidden beneath a pinned header.
    content(
        Modifier
            .fillMaxWidth()
            .background(Color.White, shape = RectangleShape)
            .padding(horizontal = horizontalPadding)
            .padding(bottom = dimensionResource(id = R.dimen.padding_small))
    )
}
