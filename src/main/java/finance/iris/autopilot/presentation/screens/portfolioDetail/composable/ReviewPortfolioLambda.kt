/*
 * Connects the holdings review screen's UI states to its performance graph and trade updates
 * sections, passing the HoldingsReviewAction callback given at construction straight through to
 * both. The graph's start date and benchmark metadata come from ReviewPortfolioUiState. Trade
 * updates show a loading placeholder until the review stops loading.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState

private class ReviewPortfolioLambda(val kind: Int, val onAction: (HoldingsReviewAction) -> Unit,
                                    val first: Any, val second: Any) {
    @Composable
    fun ColumnScope.performanceSection(performanceUiState: PerformanceUiState, reviewPortfolioUiState: ReviewPortfolioUiState, modifier: Modifier) {
        // Safe calls pass null for performanceDate when autopilotMasterPortfolio is null, and null
        // for benchmarkAssets when mainPortfolio or its stats is null.
        PerformanceGraphSection(
            performanceUiState = performanceUiState,
            onAction = onAction,
            performanceDate = reviewPortfolioUiState.autopilotMasterPortfolio?.createdAt,
            benchmarkAssets = reviewPortfolioUiState.mainPortfolio?.stats?.performanceMetadata,
            modifier = modifier
        )
    }

    @Composable
    fun AnimatedContentScope.tradeUpdates(modifier: Modifier, tradeUpdatesUiState: AllocationHistoryUiState, reviewLoading: Boolean) {
        // Only reviewLoading picks the branch; tradeUpdatesUiState is not consulted while loading.
        if (reviewLoading) {
            TradeUpdatesLoading(modifier)
        } else {
            TradeUpdatesSection(tradeUpdatesUiState, modifier, onAction)
        }
    }
}
