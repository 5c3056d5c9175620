/*
 * Shows the trade updates list destination. A Hilt view model is created from the route through
 * its assisted factory. Back and navigate-to callbacks are built from the injected Navigator and
 * passed to TradeUpdatesScreen together with the view model.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TradeUpdatesRoute
import finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesScreen
import finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesViewModel

class SelectPilotGraphEntryWithArgs22(
  private val navigator: Navigator,
) {
  @Composable
  operator fun invoke(route: ScreenRoute) {
    // The route cast happens inside the lambda, so a wrong route type fails only when the view
    // model is first created.
    val creationCallback: (TradeUpdatesViewModel.Factory) -> TradeUpdatesViewModel =
        { factory -> factory.create(route as TradeUpdatesRoute) }
    val viewModel: ViewModel = hiltViewModel<TradeUpdatesViewModel, TradeUpdatesViewModel.Factory>(
      creationCallback = creationCallback,
    )
    // The entry only accepts its own route type
    route as TradeUpdatesRoute
    // Both callbacks are remembered with navigator as the key. They keep the same instance across
    // recompositions until the navigator changes. Back invokes canGoBack and discards any value it
    // returns.
    val back: () -> Unit = remember(navigator) { { navigator.canGoBack() } }
    // The navigate action is built once per navigator and receives each target route.
    val item: (ScreenRoute) -> Unit = remember(navigator) { NavigateScreenRouteAction(navigator) }
    TradeUpdatesScreen(
      navigateBack = back,
      navigateTo = item,
      model = (viewModel as TradeUpdatesViewModel),
    )
  }
}
