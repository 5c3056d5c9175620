/*
 * Creation callback for hiltViewModel that hands the current route, narrowed to
 * PortfolioTradeOverviewRoute, to the view model's assisted factory.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.route.PortfolioTradeOverviewRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.PortfolioTradeOverviewViewModel

internal class PortfolioTradeOverviewCreation(private val route: ScreenRoute): (PortfolioTradeOverviewViewModel.Factory) -> PortfolioTradeOverviewViewModel {
    override fun invoke(factory: PortfolioTradeOverviewViewModel.Factory): PortfolioTradeOverviewViewModel {
        // The unchecked cast throws ClassCastException for any other route type; it holds because
        // onTradeHistoryGraph builds this only inside the PortfolioTradeOverviewRoute entry.
        return factory.create(route = route as PortfolioTradeOverviewRoute)
    }
}
