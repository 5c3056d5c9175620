package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation

/**
 * Acknowledge high risk allocation and proceed with the order.
 */
internal suspend fun PortfolioAllocationViewModel.acknowledgeHighRiskAndProceed() {
    clearImpressionId()
    // Set before navigating, so the acknowledgement already holds when order confirmation starts.
    hasAcknowledgedSuitabilityMismatch = true
    hideLoadingAndHighRiskModal()
    navigateToOrderConfirmation()
}
