/*
 * Composable entry for the trade history list. It creates the Hilt view model from the route, then
 * hands it to the screen with a navigate callback and an up callback.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.TradeHistoryScreen
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.TradeHistoryViewModel

internal class TradeHistoryEntry(private val navigator: Navigator) {
    @Composable
    operator fun invoke(route: ScreenRoute) {
        // As in the other entries, the route reaches the factory only on the view model's first
        // creation.
        val viewModel = hiltViewModel<TradeHistoryViewModel, TradeHistoryViewModel.Factory>(
            creationCallback = TradeHistoryCreation(route)
        )
        // Both callbacks are remembered per navigator, so recompositions reuse the same objects.
        TradeHistoryScreen(
            viewModel = viewModel,
            navigateTo = remember(navigator) { HistoryNavigateAction(navigator) },
            onNavigateUp = remember(navigator) { HistoryBackAction(navigator) }
        )
    }
}
