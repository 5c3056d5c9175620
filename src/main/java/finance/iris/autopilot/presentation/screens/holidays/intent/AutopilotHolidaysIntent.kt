/*
 * Lists the user actions the holidays screen can send. Each action is a singleton object except
 * OnNavigatePaywall, which carries data.
 */
package finance.iris.autopilot.presentation.screens.holidays.intent

import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

sealed interface AutopilotHolidaysIntent {
    data object PressOpen : AutopilotHolidaysIntent
    data object PressClaim : AutopilotHolidaysIntent
    data object PressedAvailableCredits : AutopilotHolidaysIntent
    data object DismissAvailableCreditsSheet : AutopilotHolidaysIntent
    /**
     * Holds the team key and the pricing flow source together, so the paywall can be opened for
     * that team from that entry point.
     */
    data class OnNavigatePaywall(val teamKey: Int, val pricingFlowSource: PricingFlowSource) : AutopilotHolidaysIntent
    data object NavigateToExploreMorePortfolios : AutopilotHolidaysIntent

    /**
     * User asked to be shown the gift amount.
     */
    data object ShowAmount : AutopilotHolidaysIntent

    /**
     * User dismissed the holiday screen.
     */
    data object Dismiss : AutopilotHolidaysIntent
}
