/*
 * Renders the search pilots destination. It builds the screen's ViewModel from the route through
 * Hilt's assisted factory and reads the animated content scope of the current navigation entry. It
 * then passes both, with the shared transition scope and two navigator-backed actions, to
 * SearchPilotsView.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.ui.LocalNavAnimatedContentScope

import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SearchPilotsRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.SearchPilotsView
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.SearchPilotsViewModel

internal class SelectPilotGraphSearchPilotsEntry(
    private val navigator: Navigator,
    private val sharedTransitionScope: SharedTransitionScope,
) {
  @Composable
  public operator fun invoke(route: ScreenRoute) {
    val factory = SelectPilotGraphSearchPilotsFactory(route)
    // Hilt runs the callback only when this store owner has no ViewModel yet, and later
    // recompositions reuse the stored instance. The cast inside the factory throws
    // ClassCastException unless the route is a SearchPilotsRoute.
    val viewModel = hiltViewModel<SearchPilotsViewModel, SearchPilotsViewModel.Factory>(
        creationCallback = factory
    )
    val typedRoute = (route as SearchPilotsRoute)
    val animatedVisibilityScope: AnimatedContentScope = LocalNavAnimatedContentScope.current
    // Keyed on navigator, so recompositions reuse the same action object until a different
    // navigator is passed.
    val onNavigateBack: () -> Unit = remember(navigator) {
        CloseSearchAction(navigator)
    }
    val onPilotClick: (ScreenRoute) -> Unit = remember(navigator) {
        NavigatePilotRouteAction(navigator)
    }
    SearchPilotsView(
        model = viewModel,
        onNavigateTo = onPilotClick,
        onBack = onNavigateBack,
        sharedTransitionScope = sharedTransitionScope,
        animatedContentScope = animatedVisibilityScope,
    )
  }
}
