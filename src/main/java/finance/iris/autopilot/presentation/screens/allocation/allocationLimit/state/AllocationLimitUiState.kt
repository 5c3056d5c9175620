/*
 * Holds the allocation-limit screen's render state as one immutable data class, combining the
 * route arguments with loaded portfolios, the suitability bucket, error, loading and limit flags.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.investmentSuitability.SuitabilityBucket
import finance.iris.autopilot.presentation.navigation.route.AllocationLimitRoute
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * amountLimitUsed is recomputed on each read, so it always matches the current list. For example,
 * rows holding 1000 and adding 500, plus 300 and adding 200, give 2000. An empty list gives 0.0.
 */
data class AllocationLimitUiState(
    val args: AllocationLimitRoute,
    val error: AppError?,
    val portfolio: MainPortfolio?,
    val slavePortfolio: SlaveAutoPilotPortfoliosGet?,
    val highRiskPortfolios: ImmutableWrapper<List<HighRiskPortfoliosUI>>,
    val buckets: ImmutableWrapper<SuitabilityBucket?>,
    val isExceedingLimit: Boolean,
    val maxAmountSimulated: Double?,
    val isLoading: Boolean,
) {
    /** What the high-risk portfolios hold plus what is being added, against the bucket's limit. */
    val amountLimitUsed: Double
        get() = highRiskPortfolios.value.sumOf { it.currentAmountAllocated.orEmpty() + it.addingAllocationAmount.orEmpty() }
}
