/*
 * Chooses what the trading-state slot shows for each TradingCardState: a horizontally padded
 * loading placeholder, the animated trading card, or nothing. It runs in an AnimatedContentScope,
 * and its states are the ones PortfolioContentTransform type 0 compares.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryState

class TradingStateContent(
    val tradingState: TradingState?,
    val storyState: StoryState,
    val portfolioState: SlavePortfolioUiState,
    val sectionId: Int,
    private val onClick: (SlaveIntent) -> Unit
) {

    @Composable
    context(scope: AnimatedContentScope)
    fun Content(state: TradingCardState) {
        when (state) {
            TradingCardState.Loading -> {
                LoadingTradingStateCard(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium))
                )
            }

            TradingCardState.Content -> {
                // In the Content state a null tradingState draws nothing, the same as Hidden.
                // Otherwise the card also receives the portfolio's isDeletingPortfolio flag,
                // sectionId and the click handler.
                if (tradingState != null) {
                    AnimatedTradingStateCard(
                        storyState,
                        tradingState,
                        portfolioState.isDeletingPortfolio,
                        sectionId,
                        onClick
                    )
                }
            }

            TradingCardState.Hidden -> {/* Ничего не показываем */
            }
        }
    }
}
