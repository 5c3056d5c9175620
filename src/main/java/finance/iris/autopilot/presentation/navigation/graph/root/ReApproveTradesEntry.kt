package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.ReApprovalRoute
import finance.iris.autopilot.presentation.screens.approval.reApproval.ReApproveTradesScreen
import finance.iris.autopilot.presentation.screens.approval.reApproval.ReApproveTradesViewModel

/**
 * Renders the re-approval trades screen for a ReApprovalRoute and turns its events into moves
 * within the ApprovalFlow.
 */
class ReApproveTradesEntry(
    private val navigator: ChildNavigator<ApprovalFlow>
) : @Composable (ReApprovalRoute) -> Unit {
    @Composable
    override fun invoke(route: ReApprovalRoute) {
        // Both callbacks are remembered per navigator, so recomposition passes the same lambda
        // instances. The screen hands each route it opens (such as the detail) to navigateTo.
        ReApproveTradesScreen(
            model = hiltViewModel<ReApproveTradesViewModel>(),
            onNavigateBack = remember(navigator) { { navigator.canGoBack() } },
            navigateTo = remember(navigator) { { nextRoute -> navigator.navigateTo(nextRoute) } },
            args = route
        )
    }
}
