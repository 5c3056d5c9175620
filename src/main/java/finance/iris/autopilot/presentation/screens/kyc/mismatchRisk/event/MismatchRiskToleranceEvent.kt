/*
 * One-off outcomes the screen acts on outside its state: navigation, finishing the flow, leaving
 * the paywall, and a count of deleted portfolios.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.event

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

sealed class MismatchRiskToleranceEvent {
    data object FinishFlow : MismatchRiskToleranceEvent()
    /**
     * The event carries the route to open.
     */
    data class NavigateToFinalStep(val route: ScreenRoute) : MismatchRiskToleranceEvent()
    data object NavigateToHome : MismatchRiskToleranceEvent()
    data object NavigateToSelectBroker : MismatchRiskToleranceEvent()
    data class PortfoliosDeleted(val portfolios: Int) : MismatchRiskToleranceEvent()
    data object ExitPaywall : MismatchRiskToleranceEvent()
}
