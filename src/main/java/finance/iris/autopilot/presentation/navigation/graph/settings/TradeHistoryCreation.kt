/*
 * Creation callback for hiltViewModel that passes the route, cast to TradeHistoryRoute, to the
 * factory's handle parameter.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryRoute
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.TradeHistoryViewModel

internal class TradeHistoryCreation(private val route: ScreenRoute): (TradeHistoryViewModel.Factory) -> TradeHistoryViewModel {
    override fun invoke(factory: TradeHistoryViewModel.Factory): TradeHistoryViewModel {
        // Throws ClassCastException if the route is not a TradeHistoryRoute; the graph builds it
        // only for that type.
        return factory.create(handle = route as TradeHistoryRoute)
    }
}
