/*
 * Lists the one-shot navigation requests the portfolio sunset cancellation flow can raise. Three
 * of them carry the subscription id the next screen needs, while returning to the profile and
 * going back carry nothing.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.event

sealed class PortfolioSunsetCancellationEvent {
    data class NavigateToPreCancellationScreen(val subscriptionId: String) : PortfolioSunsetCancellationEvent()
    data class NavigateToSmartSurvey(val subscriptionId: String) : PortfolioSunsetCancellationEvent()
    data class NavigateToCancellationCreditOffer(val subscriptionId: String) : PortfolioSunsetCancellationEvent()
    data object NavigateToProfile : PortfolioSunsetCancellationEvent()
    data object NavigateBack : PortfolioSunsetCancellationEvent()
}
