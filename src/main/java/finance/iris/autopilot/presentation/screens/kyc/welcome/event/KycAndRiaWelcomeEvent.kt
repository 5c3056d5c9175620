/*
 * Lists the one-time navigation outcomes of the welcome screen; only NavigateToPayment carries
 * data, a team key defaulting to 0.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome.event

sealed class KycAndRiaWelcomeEvent {

    data object NavigateUp:KycAndRiaWelcomeEvent()
    data object NavigateToReview:KycAndRiaWelcomeEvent()
    data object NavigateToForm:KycAndRiaWelcomeEvent()
    data class NavigateToPayment(
        val teamKey: Int = 0,
    ): KycAndRiaWelcomeEvent()

    data object NavigateToAllSet: KycAndRiaWelcomeEvent()
}
