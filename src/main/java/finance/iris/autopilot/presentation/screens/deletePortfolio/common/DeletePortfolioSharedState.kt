/*
 * Holds state shared across the portfolio deletion screens and derives figures from the autopilot
 * portfolio. Callers must supply the magic-moment flag and settings key, while the rest starts
 * empty or null. The body properties give the time since the autopilot was initiated and the
 * positions past the biggest-hits threshold. They are recomputed each time an instance is built,
 * copy included.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.common

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.untilNowInDays
import finance.iris.autopilot.common.untilNowInMonths
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance.CumulativePerformance
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.CurrentPosition
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.utils.ImmutableWrapper

data class DeletePortfolioSharedState(
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val isMagicMomentEnabled: Boolean,
    val autopilotSettingsKey: Int?,
    val totalTradesMade: Int? = null,
    val slavePortfolio: ImmutableWrapper<SlaveAutoPilotPortfolio?> = ImmutableWrapper(null),
    val allCumulativeForUser: ImmutableWrapper<List<CumulativePerformance>> = ImmutableWrapper(emptyList()),
    val thresholdBiggestHits: Double = BIGGEST_HITS_THRESHOLD_PERCENT,
    val currentBuyingPower: Double? = null,
) {

    /**
     * Null when there is no portfolio or any settings link is missing.
     */
    val monthsSinceInitiated: Int? = slavePortfolio.value?.autoPilotSettingsData?.autoPilotSettings?.initiatedAt?.untilNowInMonths()
    val daysSinceInitiated: Int? = slavePortfolio.value?.autoPilotSettingsData?.autoPilotSettings?.initiatedAt?.untilNowInDays()
    /**
     * Profit is read as a fraction times 100: 0.25 gives 25, which passes the default 20, while
     * 0.15 gives 15 and is dropped. Kept positions come largest first.
     */
    val positionsOverThreshold: List<CurrentPosition>? = slavePortfolio.value?.currentPositions?.filter {
        it.unrealizedProfitLossPercent.orEmpty() * 100 >= thresholdBiggestHits
    }?.sortedByDescending { it.unrealizedProfitLossPercent }

    companion object {
        /** Profit percent a position needs to count as a biggest hit (value set here). */
        const val BIGGEST_HITS_THRESHOLD_PERCENT = 20.0
    }
}
