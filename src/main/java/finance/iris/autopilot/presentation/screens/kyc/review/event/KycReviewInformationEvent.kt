/*
 * Sealed set of navigation and exit events for the KYC review flow, so a when over them can be
 * exhaustive.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.event

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

sealed class KycReviewInformationEvent {
    data object NavigateToUpdatePersonalDetails : KycReviewInformationEvent()
    data object NavigateToUpdateInvestmentDetails : KycReviewInformationEvent()
    data object NavigateToRiskMismatch : KycReviewInformationEvent()
    data object NavigateToAgreement : KycReviewInformationEvent()
    data object NavigateToSelectBroker : KycReviewInformationEvent()
    data object NavigateToHome : KycReviewInformationEvent()
    /**
     * The only event carrying data: the destination route for the final step.
     */
    data class NavigateToFinalStep(val route: ScreenRoute) : KycReviewInformationEvent()
    data object ExitPaywall : KycReviewInformationEvent()
}
