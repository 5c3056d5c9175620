/*
 * Turns an untyped action into a navigator call, with the constructor's kind deciding how the
 * action is cast and where it leads. Kinds 0 and 2 both open the LPOA graph with the same false
 * and true flags and differ only in where the broker name and portfolio key come from. Kind 1
 * forwards a ScreenRoute, and any other kind handles a trading-state modal. Implementing (Any) ->
 * Any lets the handler be passed as a plain function value.
 */
package finance.iris.autopilot.presentation.screens.approval.setting

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.navigator.navigateToLpoaGraph
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction
import finance.iris.autopilot.utils.domainHelper.getConnectRoute

class ApprovalSettingActionHandler(
    private val navigator: NavigatorInterface,
    private val kind: Int // 0: LPOA automatic trading prompt, 1: screen route, 2: LPOA portfolio action, other: trading state modal
) : (Any) -> Any {

    override fun invoke(action: Any): Any {
        // The action's runtime type must match kind, because each branch casts with as and a
        // mismatch throws ClassCastException before any navigation.
        when (kind) {
            0 -> { // LPOAAutomaticTrading
                // A null brokerName falls back to BrokerName.UNKNOWN__, so this branch always
                // passes a non-null broker.
                val event = action as WarningPromptStyle.LPOAAutomaticTrading
                navigator.run {
                    navigateToLpoaGraph(
                        false,
                        true,
                        event.brokerName ?: BrokerName.UNKNOWN__,
                        event.portfolioKey
                    )
                }
            }
            1 -> { // ScreenRoute
                val route = action as ScreenRoute
                navigator.navigateTo(route, false)
            }
            2 -> { // LPOAPortfolioAction
                val event = action as LPOAPortfolioAction
                navigator.run {
                    navigateToLpoaGraph(
                        false,
                        true,
                        event.brokerName,
                        event.portfolioKey
                    )
                }
            }
            else -> { // TradingStateModalType
                val state = action as TradingStateModalType
                // Only BrokerageDisconnected navigates, to the connect route derived from its
                // broker name; every other modal type is ignored.
                if (state is TradingStateModalType.BrokerageDisconnected) {
                    navigator.navigateToInstitution(state.brokerName.getConnectRoute(), false)
                }
            }
        }
        // There is no result to report, so every kind returns Unit.
        return Unit
    }
}
