/*
 * Creation callback passed to hiltViewModel. It receives TopPerformingViewModel's assisted
 * factory, casts the captured route to TopPerformingRoute and returns the ViewModel from create,
 * throwing ClassCastException for other routes.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TopPerformingRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel

internal class SelectPilotGraphTopPerformingFactory(
    private val route: ScreenRoute,
) : Function1<TopPerformingViewModel.Factory, TopPerformingViewModel> {
  override fun invoke(it: TopPerformingViewModel.Factory): TopPerformingViewModel =
      it.create((route as TopPerformingRoute))
}
