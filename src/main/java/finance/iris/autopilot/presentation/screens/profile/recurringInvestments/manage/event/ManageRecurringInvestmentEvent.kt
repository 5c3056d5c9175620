/*
 * One-off events from the manage screen: signalling that deletion finished, or opening the paywall
 * with a team id and pricing-flow source.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.event

import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

sealed class ManageRecurringInvestmentEvent {
    data object DeletingCompletion : ManageRecurringInvestmentEvent()
    data class NavigateToPaywall(val teamId: Int, val type: PricingFlowSource) : ManageRecurringInvestmentEvent()
}
