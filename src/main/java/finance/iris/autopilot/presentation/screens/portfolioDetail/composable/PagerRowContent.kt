/*
 * Lays out one page of a pager as a full-size row. Each composable slot of the chosen page gets an
 * equal share of the width, with the small padding dimension between slots, and the row can be
 * framed by a thin border.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

@Composable
internal fun PagerRowContent(
    bordered: Boolean,
    highlighted: Boolean,
    pageContents: List<List<@Composable RowScope.(Modifier) -> Unit>>,
    page: Int,
) {
    Box {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    if (bordered) {
                        // Draws a thin square border in paletteC; in the else branch the empty
                        // Modifier leaves the chain unchanged.
                        Modifier.border(1.dp, APColor.paletteC, RectangleShape)
                    } else Modifier
                ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
            verticalAlignment = Alignment.Top,
        ) {
            // page must be a valid index into pageContents. Each slot gets weight 1 with fill, so
            // three slots split the width left after spacing into thirds.
            pageContents[page].forEach { it(Modifier.weight(1f, true)) }
        }
    }
}
