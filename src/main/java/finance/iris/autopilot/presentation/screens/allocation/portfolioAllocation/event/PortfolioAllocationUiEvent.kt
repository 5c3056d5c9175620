/*
 * One-time navigation and link-opening events sent to the portfolio allocation screen. Object
 * subclasses are bare signals, while data subclasses carry only the values their destination
 * needs.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.event

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

sealed class PortfolioAllocationUiEvent {
    data class NavigateToAllocationLimit(
        val portfolioKey: Int,
        val amount: Double,
        val riskTolerance: RiskTolerance
    ) : PortfolioAllocationUiEvent()
    
    data object NavigateSellConfirmation: PortfolioAllocationUiEvent()
    data object NavigateOrderConfirmation: PortfolioAllocationUiEvent()
    data class NavigateToPaywall(
        val from: PricingFlowSource,
        val teamKey: Int
    ): PortfolioAllocationUiEvent()
    /**
     * When built with no argument, url defaults to a fixed commissions pricing page, so only
     * callers opening a different page pass one.
     */
    data class OpenURL(
        val url: String = "https://www.interactivebrokers.com/en/pricing/commissions-stocks.php"
    ): PortfolioAllocationUiEvent()
}
