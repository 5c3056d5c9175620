/*
 * Renders the trades-queued-while-market-closed screen, whose only input is a close callback.
 * Unlike the other entries it uses no view model, and the route argument is not read.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.TradesQueuedRoute
import finance.iris.autopilot.presentation.screens.approval.marketClose.TradeQueuedWhileClosedScreen

/** Content shown when trades were queued while the market is closed. */
internal class TradesQueuedEntry(
    private val navigator: ChildNavigator<ApprovalFlow>
) {

    @Composable
    operator fun invoke(route: TradesQueuedRoute) {
        // Keyed on navigator, remember keeps one close action across recompositions until the
        // navigator changes.
        val onClose = remember(navigator) { TradesQueuedCloseAction(navigator) }
        TradeQueuedWhileClosedScreen(
            onClose,
        )
    }
}
