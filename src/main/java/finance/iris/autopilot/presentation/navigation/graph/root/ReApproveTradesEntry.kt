package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.ReApprovalRoute
import finance.iris.autopilot.presentation.screens.approval.reApproval.ReApproveTradesEvent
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
        // instances. Only NavigateToDetail is acted on; every other event is ignored here.
        ReApproveTradesScreen(
            vm = hiltViewModel<ReApproveTradesViewModel>(),
            onBack = remember(navigator) { { navigator.canGoBack() } },
            onAction = remember(navigator) {{ action ->
                when (action) {
                    is ReApproveTradesEvent.NavigateToDetail -> {
                        // Copies the event's fields one to one into the detail config.
                        navigator.navigateTo(
                            ApprovalFlow.ReApprovalDetailConfig(
                                key = action.key,
                                prevOptionId = action.prevOptionId,
                                newOptionId = action.newOptionId,
                                isPositionValid = action.isPositionValid
                            )
                        )
                    }
                    else -> {}
                }
            }},
            route = route
        )
    }
}
