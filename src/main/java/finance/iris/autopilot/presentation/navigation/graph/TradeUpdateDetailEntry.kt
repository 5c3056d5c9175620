/*
 * Renders trade update details for a TradeUpdateDetailRoute. The route is used to build the Hilt
 * view model. The screen's back callback calls navigator.canGoBack().
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TradeUpdateDetailRoute
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.TradeUpdateDetailScreen
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.TradeUpdateDetailViewModel

internal class TradeUpdateDetailEntry(private val navigator: Navigator) :
    @Composable (ScreenRoute) -> Unit {
    @Composable
    override fun invoke(route: ScreenRoute) {
        // The factory gets the route cast to TradeUpdateDetailRoute, so any other ScreenRoute
        // throws ClassCastException. Hilt calls it only when it first creates the view model for
        // this owner.
        val viewModel = hiltViewModel<TradeUpdateDetailViewModel, TradeUpdateDetailViewModel.Factory>(
            creationCallback = { factory ->
                factory.create(route as TradeUpdateDetailRoute)
            }
        )

        TradeUpdateDetailScreen(
            navigateBack = { navigator.canGoBack() },
            model = viewModel
        )
    }
}
