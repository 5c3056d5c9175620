/*
 * Composable entry for the portfolio traded screen. It creates the Hilt view model from the route,
 * then passes it to the screen with back, navigate and home callbacks built on the navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.PortfolioTradedScreen
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.PortfolioTradedViewModel

internal class PortfolioTradedEntry(private val navigator: Navigator) {
    @Composable
    operator fun invoke(route: ScreenRoute) {
        // The route reaches the factory only when the view model is first created for this owner.
        val viewModel = hiltViewModel<PortfolioTradedViewModel, PortfolioTradedViewModel.Factory>(
            creationCallback = PortfolioTradedCreation(route)
        )
        // Uses the Settings action classes, which make the same navigator calls as the Overview
        // ones; remember(navigator) keeps each callback stable across recompositions.
        PortfolioTradedScreen(
            navigateBack = remember(navigator) { SettingsBackAction(navigator) },
            navigateTo = remember(navigator) { SettingsNavigateAction(navigator) },
            navigateToHome = remember(navigator) { SettingsPopHomeAction(navigator) },
            model = viewModel
        )
    }
}
