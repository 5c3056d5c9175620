/*
 * Renders the top performing destination. It builds the ViewModel from the route through Hilt's
 * assisted factory and passes it to TopPerformingScreen together with two navigator-backed
 * callbacks.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TopPerformingRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingScreen
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel

internal class SelectPilotGraphTopPerformingEntry(
    private val navigator: Navigator,
) {
  @Composable
  public operator fun invoke(route: ScreenRoute) {
    val factory = SelectPilotGraphTopPerformingFactory(route)
    // Hilt runs the factory callback only when the ViewModel is first created for this store
    // owner. It throws ClassCastException unless the route is a TopPerformingRoute.
    val viewModel = hiltViewModel<TopPerformingViewModel, TopPerformingViewModel.Factory>(
        creationCallback = factory
    )
    val typedRoute = (route as TopPerformingRoute)
    val onNavigateBack: () -> Unit = remember(navigator) { { navigator.canGoBack() } }
    // Both callbacks are keyed on navigator, so TopPerformingScreen receives stable instances
    // across recompositions.
    val onNavigateToPilotDetails: (ScreenRoute) -> Unit = remember(navigator) {
        NavigatePilotRouteAction(navigator)
    }
    TopPerformingScreen(
        navigateTo = onNavigateToPilotDetails,
        navigateBack = onNavigateBack,
        model = viewModel,
    )
  }
}
