/*
 * Single one-off event for this screen, requesting navigation back.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.event

sealed class KycEditInvestmentDetailsEvent {
    data object NavigateBack : KycEditInvestmentDetailsEvent()
}
