/*
 * Draws the heading above the discover portfolio list for the selected tab. Index 0 shows "Most "
 * joined with the popular tag and a fixed ranking line. Any other index shows the trending tag
 * alone. Both branches end with a medium spacer and a divider. The tags are read through a
 * null-safe chain, so a missing discoverPortfolio or tag falls back to whatever orEmpty yields.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * It emits several siblings with no wrapping container, so the caller's parent layout decides how
 * they stack.
 */
@Composable
fun PortfolioHeaderContent(
    state: DiscoverPortfolioState,
    selectedTabIndex: Int = 0
){
    // Every index other than 0, including negative ones, takes the trending branch.
    when (selectedTabIndex) {
        0 -> {
            // The start padding sits on the Column only, so the divider below spans the full width
            // without the indent.
            Column(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.padding_medium)), // Add start padding
                verticalArrangement = Arrangement.Top
            ) {
                // The word "Most " is always shown, even when the tag is empty.
                Text(
                    text = "Most " + state.discoverPortfolio?.popular?.tag.orEmpty(),
                    modifier = Modifier,
                    style = APFont.titleMedium.copy(color = Color.Black, fontWeight = FontWeight.Bold)
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
                Text(
                    text = "Ranked by dollars invested on Autopilot",
                    modifier = Modifier,
                    style = APFont.labelSmall.copy(color = APColor.secondaryText, fontWeight = FontWeight.Normal)
                )
            }

            // Add a horizontal line
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            // The divider is drawn outside the Column, so the start padding does not reach it.
            Divider(color = APColor.paletteC)
        }
        else -> {
            // With no Column here, the start padding goes on the Text itself so the indent matches
            // the first tab.
            Text(
                style = APFont.titleMedium.copy(color = Color.Black, fontWeight = FontWeight.Bold),
                text = state.discoverPortfolio?.trending?.tag.orEmpty(),
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.padding_medium)), // Add start padding
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            Divider(color = APColor.paletteC)
        }
    }
}
