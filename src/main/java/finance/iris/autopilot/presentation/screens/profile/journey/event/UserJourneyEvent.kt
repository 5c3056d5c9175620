/*
 * Navigation events for the journey screen, as a sealed hierarchy so a when over them can be
 * exhaustive; each case carries at most one argument for its destination.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.event

import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption

sealed class UserJourneyEvent {
    data object NavigateToRecurringInvestment : UserJourneyEvent()
    data class NavigateToDiscoverPortfolio(val discoverPageOption: DiscoverPageOption) :
        UserJourneyEvent()

    data class NavigateToAddMoney(val autopilotSettings: Int) : UserJourneyEvent()
    data class NavigateToPaywall(val teamKey: Int) : UserJourneyEvent()
}
