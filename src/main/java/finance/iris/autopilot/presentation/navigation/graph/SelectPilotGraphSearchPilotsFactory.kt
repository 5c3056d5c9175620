/*
 * Turns a route into the creation callback that hiltViewModel expects. Given the assisted factory,
 * it casts the stored route to SearchPilotsRoute and calls create, throwing ClassCastException for
 * other route types.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SearchPilotsRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.SearchPilotsViewModel

internal class SelectPilotGraphSearchPilotsFactory(
    private val route: ScreenRoute,
) : Function1<SearchPilotsViewModel.Factory, SearchPilotsViewModel> {
  override fun invoke(it: SearchPilotsViewModel.Factory): SearchPilotsViewModel =
      it.create((route as SearchPilotsRoute))
}
