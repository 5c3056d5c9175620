/*
 * Builds the statistic cells of the portfolio performance panel: each method draws a
 * PerformanceStat with a label from string resources, a formatted value read from the shared
 * PerformanceStatsState, start alignment and the same bold black displayLarge style. The class
 * holds that state and the onAction callback, so each cell reads the same snapshot. Every cell's
 * click sends an InformationReviewClicked action carrying the InformationPortfolioDisplay entry
 * that matches that cell, which leaves the choice of explanation to whoever handles the action.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.R
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.formatNumber
import finance.iris.autopilot.common.formatWithSuffix
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState
import finance.iris.autopilot.presentation.theme.APFont

private class PerformanceStatsLambda(val kind: Int, val state: PerformanceStatsState, val onAction: (PerformanceAction) -> Unit) {
    /**
     * Shows the average delay label with tradeDelayTime, passed through orEmpty so the cell gets a
     * value even when the state field is absent.
     */
    @Composable
    fun tradeDelayStat(modifier: Modifier) {
        PerformanceStat(stringResource(R.string.avg_delay),
            state.tradeDelayTime.orEmpty(),
            modifier,
            horizontalAlignment = Alignment.Start,
            onClick = {
                onAction(PerformanceAction.InformationReviewClicked(
                    InformationPortfolioDisplay.AVERAGE_DELAY_IN_MINUTES
                ))
            },
            numberFormat = APFont.displayLarge.copy(color = Color.Black, fontWeight = FontWeight.Bold))
    }

    /**
     * The only cell with a start icon (ic_info), which marks it as opening an explanation of the
     * performance type.
     */
    @Composable
    fun performanceTypeStat(modifier: Modifier ) {
        // The safe-call chain stops at the first null among performanceType, performanceKind and
        // name, and that null goes to orEmpty. Otherwise the name is lowercased before
        // capitalizeFirstChar, so "ACTIVE" becomes "active" first.
        PerformanceStat(stringResource(R.string.lbl_performance_type),
            state.performanceType?.performanceKind?.name
                ?.lowercase()?.capitalizeFirstChar().orEmpty(),
            modifier,
            startIcon = R.drawable.ic_info,
            horizontalAlignment = Alignment.Start,
            onClick = {
                onAction(PerformanceAction.InformationReviewClicked(
                    InformationPortfolioDisplay.PERFORMANCE_TYPE
                ))
            },
            numberFormat = APFont.displayLarge.copy(color = Color.Black, fontWeight = FontWeight.Bold))
    }

    /**
     * Shows total assets under management formatted by formatWithSuffix; a tap asks for the
     * TOTAL_ASSETS_UNDER_MANAGEMENT explanation.
     */
    @Composable
    fun aumStat(modifier: Modifier) {
        PerformanceStat(stringResource(R.string.lbl_aum),
            state.totalAUM.formatWithSuffix(),
            modifier,
            horizontalAlignment = Alignment.Start,
            onClick = {
                onAction(PerformanceAction.InformationReviewClicked(
                    InformationPortfolioDisplay.TOTAL_ASSETS_UNDER_MANAGEMENT
                ))
            },
            numberFormat = APFont.displayLarge.copy(color = Color.Black, fontWeight = FontWeight.Bold))
    }

    /**
     * Shows the count of users autopiloting through formatNumber; a tap asks for the
     * USERS_AUTOPILOTING explanation.
     */
    @Composable
    fun autopilotingStat(modifier: Modifier) {
        PerformanceStat(stringResource(R.string.lbl_n_autopiloting),
            state.nAutopiloting.formatNumber(), modifier,
            horizontalAlignment = Alignment.Start,
            onClick = {
                onAction(PerformanceAction.InformationReviewClicked(
                    InformationPortfolioDisplay.USERS_AUTOPILOTING
                ))
            },
            numberFormat = APFont.displayLarge.copy(color = Color.Black, fontWeight = FontWeight.Bold))
    }
}
