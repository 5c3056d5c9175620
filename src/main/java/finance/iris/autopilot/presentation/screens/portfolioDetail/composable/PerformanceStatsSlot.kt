package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState

/** Slot showing the risk score of [stats] as a [PerformanceStat]. */
internal fun riskScoreStatSlot(
  stats: PerformanceStatsState,
  uiState: ReviewPortfolioUiState,
  onAction: (ReviewPortfolioIntent) -> Unit,
): @Composable (Modifier) -> Unit = { modifierComponent ->
  RiskScoreStat(stats, onAction, modifierComponent, uiState.effectiveAccess.isAccessible)
}

/** Slot showing the performance stats section inside a column. */
internal fun performanceStatsSlot(
  uiState: ReviewPortfolioUiState,
  onAction: (ReviewPortfolioIntent) -> Unit,
  stats: PerformanceStatsState,
): @Composable ColumnScope.() -> Unit = {
  PerformanceStatsSection(stats, uiState, onAction)
}
