/*
 * Lists every action the allocation-limit screen can send, from loading and refreshing data to
 * navigation and dismissing errors; each is a data object.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit.intent

sealed class AllocationLimitIntent {
    data object DismissError : AllocationLimitIntent()
    data object RefreshSuitabilityBuckets : AllocationLimitIntent()
    data object LoadInitialData : AllocationLimitIntent()
    data object NavigateBack : AllocationLimitIntent()
    data object PressedContinue : AllocationLimitIntent()
    data object PressedViewInvestorProfile : AllocationLimitIntent()
}
