package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.theme.APFont

/** Slot showing the risk score of [stats] as a [PerformanceStat]. */
internal fun riskScoreStatSlot(
  stats: PerformanceStatsState,
  uiState: ReviewPortfolioUiState,
  onAction: (ReviewPortfolioUiState) -> Unit,
): @Composable (Modifier) -> Unit = { modifierComponent ->
  PerformanceStat(
    title = stringResource(R.string.lbl_risk_score),
    value = stats.risk,
    modifier = modifierComponent,
    horizontalAlignment = Alignment.CenterHorizontally,
    textStyle = APFont.statTextStyle.copy(color = Color.Black, fontWeight = FontWeight.Light),
    onClick = { onAction(uiState) },
  )
}

/** Slot showing the performance stats section inside a column. */
internal fun performanceStatsSlot(
  uiState: ReviewPortfolioUiState,
  onAction: (ReviewPortfolioUiState) -> Unit,
  stats: PerformanceStatsState,
): @Composable ColumnScope.() -> Unit = {
  PerformanceStatsSection(stats, uiState, onAction)
}
