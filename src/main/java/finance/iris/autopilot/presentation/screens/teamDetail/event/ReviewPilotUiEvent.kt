/*
 * Each event carries just what its handler needs, such as a portfolio id, the paywall's price,
 * team and deeplink, or the link to share; the data objects carry nothing.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.event

/**
 * One-off events TeamDetailsViewModel sends to its screen (navigation, toast, share).
 */
sealed interface ReviewPilotUiEvent {
    data class NavigatePortfolioScreen(val portfolioId: Int) : ReviewPilotUiEvent
    data object NavigateSearchScreen : ReviewPilotUiEvent
    data class NavigatePaywallChallengeScreen(val priceId: String?, val teamKey: Int, val deeplink: String?) : ReviewPilotUiEvent
    data object NavigateToUpgradeToYearlyScreen : ReviewPilotUiEvent
    data object ShowErrorToast : ReviewPilotUiEvent
    data class Share(val deeplink: String) : ReviewPilotUiEvent
}
