package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation

import finance.iris.autopilot.domain.full.models.order.PreviewOrder
import kotlinx.coroutines.Deferred

/**
 * Proceed to review the order, handling special cases like recommended minimum and high risk warnings.
 */
internal suspend fun PortfolioAllocationViewModel.proceedToReview(
    previewOrder: PreviewOrder,
    previewLoaded: Deferred<Unit>,
    shouldShowRecommendedMinimumModal: Boolean,
    highRiskAssessment: Deferred<Boolean>
) {
    // Wait for loading to complete
    previewLoaded.await()

    // Stop loading order preview
    stopLoadingOrderPreviews()

    // Update parent screen with order details
    updateParentWithOrderDetails(previewOrder)

    // Check for recommended minimum if needed
    if (shouldShowRecommendedMinimumModal) {
        // The recommended-minimum modal wins, and the high-risk assessment is never awaited on
        // this path.
        showRecommendedMinimumModalStandalone()
        return
    }
    // Suspends until the assessment finishes. When it does, a risky allocation shows the warning
    // instead of navigating.
    if (highRiskAssessment.await()) {
        showHighRiskAllocationWarning()
    } else {
        // Navigate to order confirmation
        navigateToOrderConfirmation()
    }
}
