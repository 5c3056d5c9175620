/*
 * Composable entry that builds the portfolio trade overview screen for one route. It first obtains
 * a Hilt view model whose factory receives that route. It then wires three navigator-backed
 * callbacks and the model into the screen.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.PortfolioTradeOverviewScreen
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.PortfolioTradeOverviewViewModel

internal class PortfolioTradeOverviewEntry(private val navigator: Navigator) {
    @Composable
    operator fun invoke(route: ScreenRoute) {
        // hiltViewModel calls the creation callback only when no view model exists yet for the
        // current owner; otherwise it returns the existing instance and the route passed here is
        // not used again.
        val viewModel =
            hiltViewModel<PortfolioTradeOverviewViewModel, PortfolioTradeOverviewViewModel.Factory>(
                creationCallback = PortfolioTradeOverviewCreation(route)
            )

        // remember keyed on navigator keeps the same callback objects across recompositions and
        // rebuilds them only when a different navigator instance is passed.
        PortfolioTradeOverviewScreen(
            navigateBack = remember(navigator) { OverviewBackAction(navigator) },
            navigateTo = remember(navigator) { OverviewNavigateAction(navigator) },
            navigateToHome = remember(navigator) { OverviewPopHomeAction(navigator) },
            model = viewModel
        )
    }
}
