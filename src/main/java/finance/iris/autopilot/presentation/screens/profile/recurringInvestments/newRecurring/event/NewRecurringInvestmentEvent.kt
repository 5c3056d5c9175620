/*
 * One-off navigation events for the new recurring investment screen: open the paywall with a team
 * key and pricing source, or go on to choosing the amount.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.event

import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

sealed class NewRecurringInvestmentEvent {
    data class NavigateToPaywall(val teamKey: Int, val type: PricingFlowSource) :
        NewRecurringInvestmentEvent()

    data class NavigateToChooseAmount(val autopilotSettings: Int) : NewRecurringInvestmentEvent()
}
