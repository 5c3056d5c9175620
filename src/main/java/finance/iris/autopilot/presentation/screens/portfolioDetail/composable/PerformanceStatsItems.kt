/*
 * Picks one of four stats for the performance stats row by variant index and shows it through
 * PerformanceStat, always with the same centered title style. Each click lambda wraps a value from
 * the current state in an InformationReviewPilotState and sends it through onClick as a
 * SelectInformationReviewBottomSheet intent. The lambdas are remembered per state and onClick.
 * isEnabled is applied after remember, so a disabled item gets a null click.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.formatNumber
import finance.iris.autopilot.common.formatWithSuffix
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Stat item of the performance stats row, chosen by [variant].
 */
@Composable
internal fun PerformanceStatsItems(
    variant: Int,
    state: PerformanceStatsState,
    onClick: (ReviewPortfolioIntent) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
) {
    // Variants 0, 1 and 2 each select one stat; every other value, negatives included, falls
    // through to the autopiloting count.
    when (variant) {
        0 -> {
            // A delay of "3 min" splits into the value "3" and the subtitle "min". With no space
            // the subtitle is null, and a null delay leaves both null.
            val delayParts = state.tradeDelayTime?.split(" ")
            PerformanceStat(
                title = stringResource(R.string.avg_delay),
                value = delayParts?.firstOrNull(),
                modifier = modifier,
                subtitle = delayParts?.getOrNull(1),
                titleStyle = APFont.labelLarge.copy(
                    color = APColor.paletteM,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                ),
                onClick = remember(state, onClick) {
                    // Rebuilt only when state or onClick changes, so the captured delay always
                    // matches the state being shown.
                    val onDelayClick: () -> Unit = {
                        // Only a missing delay sends nothing.
                        state.tradeDelayTime?.let { onClick(ReviewPortfolioIntent.SelectInformationReviewBottomSheet(InformationReviewPilotState.AverageDelay(it))) }
                    }
                    onDelayClick
                }.takeIf { isEnabled }
            )
        }

        1 -> {
            // The value is the performance kind's name, lowercased and passed to
            // capitalizeFirstChar, falling back through orEmpty when any link in the chain is
            // null; the info icon is always shown.
            PerformanceStat(
                title = stringResource(
                    R.string.lbl_performance_type
                ),
                subtitle = null,
                iconRes = R.drawable.ic_info,
                value = state.performanceType?.performanceKind?.name?.lowercase()?.capitalizeFirstChar().orEmpty(),
                modifier = modifier,
                titleStyle = APFont.labelLarge.copy(
                    color = APColor.paletteM,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                ),
                onClick = remember(state, onClick) {
                    // The click sends the performance type object itself, not the displayed text,
                    // paired with false.
                    val onTypeClick: () -> Unit = {
                        // With no performance type, nothing is sent.
                        state.performanceType?.let { onClick(ReviewPortfolioIntent.SelectInformationReviewBottomSheet(InformationReviewPilotState.PerformanceType(it, false))) }
                    }
                    onTypeClick
                }.takeIf { isEnabled },
            )

        }

        2 -> {
            // formatWithSuffix shapes totalAUM only for display; the click sends the unformatted
            // totalAUM.
            PerformanceStat(
                title = stringResource(R.string.lbl_aum),
                value = formatWithSuffix(state.totalAUM),
                modifier = modifier,
                subtitle = null,
                titleStyle = APFont.labelLarge.copy(
                    color = APColor.paletteM,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                ),
                onClick = remember(onClick, state) {
                    // Unlike variants 0 and 1, this click has no null check and always sends an
                    // intent.
                    val onAumClick: () -> Unit = { onClick(ReviewPortfolioIntent.SelectInformationReviewBottomSheet(InformationReviewPilotState.TotalAUM(state.totalAUM))) }
                    onAumClick
                }.takeIf { isEnabled },

                )

        }

        else -> {
            // nAutopiloting is displayed through formatNumber and sent raw on click.
            PerformanceStat(
                title = stringResource(R.string.lbl_n_autopiloting),
                value = state.nAutopiloting.formatNumber(),
                modifier = modifier,
                subtitle = null,
                titleStyle = APFont.labelLarge.copy(
                    color = APColor.paletteM,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                ),
                onClick = remember(onClick, state) {
                    // Keyed on state like the other variants, so the count that is sent tracks the
                    // count being shown.
                    val onAutopilotingClick: () -> Unit = { onClick(ReviewPortfolioIntent.SelectInformationReviewBottomSheet(InformationReviewPilotState.Autopiloting(state.nAutopiloting))) }
                    onAutopilotingClick
                }.takeIf { isEnabled },
            )
        }

    }
}
