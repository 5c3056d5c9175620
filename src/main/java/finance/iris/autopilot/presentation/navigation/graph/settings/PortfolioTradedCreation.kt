/*
 * Creation callback for hiltViewModel that gives PortfolioTradedViewModel's assisted factory the
 * current route, cast to PortfolioTradedRoute.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.route.PortfolioTradedRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.PortfolioTradedViewModel

internal class PortfolioTradedCreation(private val route: ScreenRoute): (PortfolioTradedViewModel.Factory) -> PortfolioTradedViewModel {
    override fun invoke(factory: PortfolioTradedViewModel.Factory): PortfolioTradedViewModel {
        // Any other ScreenRoute subtype makes this cast throw ClassCastException, so only the
        // PortfolioTradedRoute entry may build it.
        return factory.create(route = route as PortfolioTradedRoute)
    }
}
