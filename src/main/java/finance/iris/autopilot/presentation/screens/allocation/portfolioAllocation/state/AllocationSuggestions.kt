package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state

import finance.iris.autopilot.presentation.screens.allocation.common.AmountCalculator

/**
 * Suggested amounts offered by the keyboard layouts, in ascending order.
 */
data class AllocationSuggestions(
    val items: List<AmountCalculator.AllocationSuggestion> = emptyList(),
)
