package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation

import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState

/**
 * Find the relevant financial info for this portfolio's platform
 */
internal fun PortfolioAllocationViewModel.observeFinancialInfoChangesTransform(
    response: ListResponse<*>,
    sharedState: AllocationSharedState,
) =
    response.findRelevantFinancialInfo(
        sharedState = sharedState,
    )
