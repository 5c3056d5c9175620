/*
 * Events a portfolio screen emits for money and recurring-investment actions. Four of them carry
 * the autopilot settings key they act on and the flow source that started them. The paywall event
 * is the exception.
 */
package finance.iris.autopilot.presentation.screens.delegate.event

import finance.iris.autopilot.presentation.screens.allocation.common.UpdateAllocationFlowSource
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

sealed class PortfolioActionEvent {
    /**
     * Carries a teamKey rather than a settings key, along with the pricing source and the
     * PortfolioAction that led to the paywall.
     */
    data class NavigateToPaywall(val pricingFlowSource: PricingFlowSource, val teamKey: Int, val action: PortfolioAction) :
        PortfolioActionEvent()

    data class AddMoney(
        val autopilotSettingsKey: Int,
        val updateAllocationFlowSource: UpdateAllocationFlowSource
    ) : PortfolioActionEvent()

    data class Withdraw(val autopilotSettingsKey: Int, val updateAllocationFlowSource: UpdateAllocationFlowSource) :
        PortfolioActionEvent()

    data class CreateRecurringInvestment(
        val autopilotSettingsKey: Int,
        val updateAllocationFlowSource: UpdateAllocationFlowSource
    ) : PortfolioActionEvent()

    data class UpdateRecurringInvestment(
        val autopilotSettingsKey: Int,
        val updateAllocationFlowSource: UpdateAllocationFlowSource
    ) :
        PortfolioActionEvent()
}
