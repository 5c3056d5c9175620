/*
 * Renders the unlock-portfolio destination for a given route. A Hilt view model is obtained
 * through an assisted factory, using a creation callback built from the route. The same view model
 * is then handed to UnlockPortfolioScreen.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.UnlockPortfolioRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioScreen
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioViewModel

class SelectPilotGraphEntryWithArgs16 {
  @Composable
  operator fun invoke(route: ScreenRoute) {
    // hiltViewModel reuses any existing view model for the current owner. The creation callback
    // runs only when none exists yet, so the route is read at first creation only.
    val viewModel: ViewModel = hiltViewModel<UnlockPortfolioViewModel, UnlockPortfolioViewModel.Factory>(
      creationCallback = SelectPilotGraphUnlockPortfolioFactory(route),
    )
    // The entry only accepts its own route type
    route as UnlockPortfolioRoute
    // The view model is held as the base ViewModel type, so it must be cast back before the screen
    // can use it.
    UnlockPortfolioScreen(
      model = (viewModel as UnlockPortfolioViewModel),
    )
  }
}
