/*
 * One-off signals the stats screen's logic emits: continue, go back, or open a portfolio
 * identified by its integer id.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.event

sealed class OffboardingStatsEvent {
    data object Continue : OffboardingStatsEvent()
    data object PressedBack : OffboardingStatsEvent()
    data class NavigatePortfolio(val portfolioId: Int) : OffboardingStatsEvent()
}
