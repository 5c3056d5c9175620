/*
 * Renders the pilot selection view for a SelectPilotRoute. SelectPilotEntry builds the route's
 * Hilt view model. It hands the view the navigator plus five callbacks. Each callback is
 * remembered against the values it captures, so recompositions reuse the same instance.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SelectPilotRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.SelectPilotView
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.SelectPilotViewModel

internal class SelectPilotEntry(private val navigator: Navigator) : @Composable (ScreenRoute) -> Unit {
    @Composable
    override fun invoke(route: ScreenRoute) {
        // The factory gets the route cast to SelectPilotRoute, so any other ScreenRoute throws
        // ClassCastException. The factory runs only when the view model is first created.
        val viewModel = hiltViewModel<SelectPilotViewModel, SelectPilotViewModel.Factory>(
            creationCallback = { factory -> factory.create(route as SelectPilotRoute) },
        )
        val currentRoute = route as SelectPilotRoute
        val context = LocalContext.current
        // Coroutine scope bound to this composition and cancelled when the entry leaves it. It is
        // handed to OpenPortfolioDetailAction below.
        val scope = rememberCoroutineScope()

        // The new discover page callback calls the one-argument navigateTo with a DiscoverRoute
        // built from its default constructor.
        SelectPilotView(
            navigator = navigator,
            onNavigatePilot = remember(navigator) { OpenTeamDetailAction(navigator) },
            onNavigatePortfolio = remember(scope, context, navigator) {
                // Keyed on scope, context and navigator because the action captures all three. A
                // change in any of them builds a new action rather than keeping an old reference.
                OpenPortfolioDetailAction(navigator, scope, context)
            },
            onSearchItem = remember(navigator) { OpenSearchPilotsAction(navigator) },
            onBackPressed = remember(navigator) { ClosePilotSelectionAction(navigator) },
            onNavigateToNewDiscoverPage = remember(navigator) { { navigator.navigateTo(DiscoverRoute()) } },
            selectPilotViewModel = viewModel,
        )
    }
}
