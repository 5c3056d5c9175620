/*
 * Draws one portfolio row of the list, followed by a divider. The row is tagged for UI tests,
 * animates its size changes, and shows the pilot title from state as its pilot name. Tapping it
 * sends a SelectPortfolio intent for that portfolio through onSelect.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.teamDetail.intent.ReviewPilotUiIntent
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState

internal class PortfolioRowItem(
    private val portfolios: List<MainPortfolio>,
    private val onSelect: (ReviewPilotUiIntent) -> Unit,
    private val state: ReviewPilotUiState
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val portfolio = portfolios[index]

        Column(
            modifier = Modifier
        ) {
            val rowModifier = Modifier
                .testTag("PORTFOLIO_ITEM")
                .animateContentSize()
            // Remembering on onSelect and portfolio keeps one PortfolioSelectAction instance until
            // either changes, so clickable does not get a new handler on every recomposition.
            val actualRowModifier = rowModifier.clickable(onClick = remember(onSelect, portfolio) {
                PortfolioSelectAction(onSelect, portfolio)
            })
            PortfolioRow(
                portfolio = portfolio,
                modifier = actualRowModifier,
                pilotName = state.pilot?.title,
                preferSubtitle = true
            )
            Divider()
        }
    }
}
