/*
 * Builds a PerformanceStat with a centered title from three provider lambdas. The chevron icon
 * appears only for portfolios that are not new. The click exists only when a current performance
 * is present and isEnabled is true.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
internal fun PerformanceChangeStat(
    titleProvider: @Composable () -> String,
    valueProvider: () -> String,
    subtitleProvider: () -> String,
    stats: PerformanceStatsState,
    onPerformanceClick: (ReviewPortfolioIntent) -> Unit,
    uiState: ReviewPortfolioUiState,
    modifier: Modifier = Modifier,
    isEnabled: Boolean
) {
    val isNewPortfolio = stats.isNewPortfolio
    // All three providers run on every recomposition of this function. titleProvider is
    // composable, so it can only be invoked here during composition.
    PerformanceStat(
        title = titleProvider(),
        value = valueProvider(),
        modifier = modifier,
        isNew = isNewPortfolio,
        iconRes = if (!isNewPortfolio) R.drawable.ic_down_chevron else null,
        subtitle = subtitleProvider(),
        onClick = stats.currentPerformance?.let {
            // A null currentPerformance or a false isEnabled both leave onClick null. Otherwise
            // the action is built around uiState and onPerformanceClick.
            InformationReviewClickAction(2, uiState, onPerformanceClick)
        }?.takeIf { isEnabled },
        titleStyle = APFont.labelLarge.copy(
            color = APColor.paletteM,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        ),
    )
}
