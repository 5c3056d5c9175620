/*
 * Adapts a screen route into the creation callback that hiltViewModel expects for
 * TradeUpdateDetailViewModel. It holds the route until Hilt supplies the factory.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TradeUpdateDetailRoute
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.TradeUpdateDetailViewModel

class TradeUpdateDetailCreationCallback(
  private val route: ScreenRoute,
) : Function1<TradeUpdateDetailViewModel.Factory, TradeUpdateDetailViewModel> {
  /**
   * The cast throws ClassCastException for any route other than TradeUpdateDetailRoute, and only
   * at creation time.
   */
  override fun invoke(factory: TradeUpdateDetailViewModel.Factory): TradeUpdateDetailViewModel =
      factory.create(route as TradeUpdateDetailRoute)
}
