/*
 * Composable entry for the trade history detail screen: it gets a Hilt view model built from the
 * route and gives the screen a single navigateUp callback.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailScreen
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailViewModel

internal class TradeHistoryDetailEntry(private val navigator: Navigator) {
    @Composable
    operator fun invoke(route: ScreenRoute) {
        // The creation callback runs only when the view model is first created for the current
        // owner.
        val viewModel = hiltViewModel<TradeHistoryDetailViewModel, TradeHistoryDetailViewModel.Factory>(
            creationCallback = TradeHistoryDetailCreation(route)
        )
        // remember(navigator) keeps one DetailBackAction across recompositions until the navigator
        // instance changes.
        TradeHistoryDetailScreen(
            viewModel = viewModel,
            navigateUp = remember(navigator) { DetailBackAction(navigator) }
        )
    }
}
