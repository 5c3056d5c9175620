/*
 * Orders an allocation history with the largest percentage change first, then lets
 * imageEligibilitySorter reorder the list again.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory

internal suspend fun PortfolioDetailsViewModel.sortAllocationHistory(
    allocationHistory: AllocationHistory
): AllocationHistory {
    // Example: changes 10, -2, 5 become 10, 5, -2; no entries are removed here.
    val positiveAllocations = allocationHistory.allocations
        .sortedByDescending { it.percentageChange }
    val sortedAllocations = imageEligibilitySorter.sortByImageQuality(positiveAllocations)
    return allocationHistory.copy(
        allocations = sortedAllocations
    )
}
