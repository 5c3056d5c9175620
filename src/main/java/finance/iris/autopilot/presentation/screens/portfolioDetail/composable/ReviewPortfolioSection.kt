package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState

/** Risk score stat, laid out with the given modifier (the compiled stats row's RiskScoreStat). */
internal fun ReviewPortfolioSection(
    performanceStats: PerformanceStatsState,
    reviewState: ReviewPortfolioUiState,
    onSelect: (ReviewPortfolioIntent) -> Unit,
): @Composable (Modifier, Boolean) -> Unit = { modifier, isApproveAvailable ->
    RiskScoreStat(performanceStats, onSelect, modifier, reviewState.effectiveAccess.isAccessible)
}

/** Review portfolio content placed inside a column with the given modifier. */
internal fun ReviewPortfolioPilotSection(
    reviewState: ReviewPortfolioUiState,
    onSelect: (ReviewPortfolioIntent) -> Unit,
    performanceStats: PerformanceStatsState,
): @Composable ColumnScope.(Modifier) -> Unit = { modifier ->
    PerformanceSection(reviewState, onSelect, modifier, performanceStats)
}
