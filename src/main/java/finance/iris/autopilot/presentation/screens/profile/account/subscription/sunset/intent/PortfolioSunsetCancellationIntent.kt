/*
 * Lists the user actions the portfolio sunset cancellation screen sends: loading its first data,
 * continuing the cancellation, keeping the subscription, or going back.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.intent

sealed class PortfolioSunsetCancellationIntent {
    data object NavigateBack : PortfolioSunsetCancellationIntent()
    data object PressedContinueCancellation : PortfolioSunsetCancellationIntent()
    data object PressedKeepSubscription : PortfolioSunsetCancellationIntent()
    data object LoadInitialData : PortfolioSunsetCancellationIntent()
}
