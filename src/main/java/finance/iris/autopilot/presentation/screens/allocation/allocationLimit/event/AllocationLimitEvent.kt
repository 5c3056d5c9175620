/*
 * One-off events from the allocation limit screen for navigation or a message. Being sealed, a
 * when over them can be exhaustive.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit.event

sealed class AllocationLimitEvent {
    data class NavigateToReview(val isAddingMoney: Boolean) : AllocationLimitEvent()
    data object NavigateBack : AllocationLimitEvent()
    data object NavigateToInvestorProfile : AllocationLimitEvent()
    data object AllocationLimitChangedMessage : AllocationLimitEvent()
}
