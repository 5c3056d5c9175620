/*
 * Creation callback for hiltViewModel that supplies TradeHistoryDetailViewModel's factory with the
 * route, cast to TradeHistoryDetailRoute, as its args parameter.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryDetailRoute
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailViewModel

internal class TradeHistoryDetailCreation(private val route: ScreenRoute): (TradeHistoryDetailViewModel.Factory) -> TradeHistoryDetailViewModel {
    override fun invoke(factory: TradeHistoryDetailViewModel.Factory): TradeHistoryDetailViewModel {
        // Any other route type makes the cast fail with ClassCastException, which the type-matched
        // entry in onTradeHistoryGraph prevents.
        return factory.create(args = route as TradeHistoryDetailRoute)
    }
}
