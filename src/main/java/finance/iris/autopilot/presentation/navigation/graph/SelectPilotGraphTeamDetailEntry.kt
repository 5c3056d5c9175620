/*
 * Renders the team detail destination. It builds a TeamDetailsViewModel from the route through the
 * assisted factory and passes it to TeamDetailScreen, along with a back lambda that calls
 * navigator.canGoBack and a remembered navigate action.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TeamDetailRoute
import finance.iris.autopilot.presentation.screens.teamDetail.TeamDetailScreen
import finance.iris.autopilot.presentation.screens.teamDetail.TeamDetailsViewModel

internal class SelectPilotGraphTeamDetailEntry(
    private val navigator: Navigator,
) {
  @Composable
  public operator fun invoke(route: ScreenRoute) {
    val factory = SelectPilotGraphTeamDetailFactory(route)
    // The route cast inside the factory throws ClassCastException unless the route is a
    // TeamDetailRoute, and it runs only on the ViewModel's first creation.
    val viewModel = hiltViewModel<TeamDetailsViewModel, TeamDetailsViewModel.Factory>(
        creationCallback = factory
    )
    val typedRoute = (route as TeamDetailRoute)
    // Remembered with navigator as the key, so recompositions pass the same lambda until the
    // navigator changes.
    val onNavigateBack: () -> Unit = remember(navigator) { { navigator.canGoBack() } }
    val onNavigateToPilotDetails: (ScreenRoute) -> Unit = remember(navigator) {
        NavigatePilotRouteAction(navigator)
    }
    TeamDetailScreen(
        onNavigateUp = onNavigateBack,
        onNavigateTo = onNavigateToPilotDetails,
        viewModel = viewModel,
    )
  }
}
