/*
 * Describes one high-risk portfolio row; its two nullable amounts feed
 * AllocationLimitUiState.amountLimitUsed.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit.state

data class HighRiskPortfoliosUI(
    val imageUrl: String,
    val currentAmountAllocated: Double?,
    val addingAllocationAmount: Double?,
    val title: String,
    val portfolioKey: Int,
    val portfoliosCount: Int,
)
