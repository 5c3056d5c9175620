package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/** Risk score stat, laid out with the given modifier and error flag. */
internal fun ReviewPortfolioSection(
    performanceStats: PerformanceStatsState,
    reviewState: ReviewPortfolioUiState,
    onSelect: (PortfolioPendingAction.Action) -> Unit,
): @Composable (Modifier, Boolean) -> Unit = { modifier, isApproveAvailable ->
    val title = stringResource(R.string.lbl_risk_score)
    val resourceParams = APFont.labelLarge.copy(color = APColor.paletteM, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
    val onClick = remember(reviewState, onSelect) { { onSelect(reviewState.action) } }

    PerformanceStat(
        title = title,
        value = performanceStats.risk,
        modifier = modifier,
        showChevronIcon = true,
        null,
        onClick = onClick,
        isError = isApproveAvailable,
        titleParams = resourceParams,
    )
}

/** Review portfolio content placed inside a column with the given modifier. */
internal fun ReviewPortfolioPilotSection(
    reviewState: ReviewPortfolioUiState,
    onSelect: (PortfolioPendingAction.Action) -> Unit,
    performanceStats: PerformanceStatsState,
): @Composable ColumnScope.(Modifier) -> Unit = { modifier ->
    ReviewPortfolioPilotContent(reviewState, onSelect, modifier, performanceStats)
}
