/*
 * Shows the re-approval detail screen for one route in the approval flow. Its view model is built
 * by an assisted factory from that route. The screen's up action calls the flow's child navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.ReApprovalDetailRoute
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.ReApprovalDetailScreen
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.ReApprovalDetailViewModel

class ReApprovalDetailEntry(
    private val navigator: ChildNavigator<ApprovalFlow>
) : @Composable (ReApprovalDetailRoute) -> Unit {
    /**
     * The creation callback is remembered per route, so recomposing with the same route reuses one
     * callback instance. A different route gives a new callback that captures that route.
     */
    @Composable
    override fun invoke(route: ReApprovalDetailRoute) {
        // The assisted factory builds the view model for this route
        val vm = hiltViewModel<ReApprovalDetailViewModel, ReApprovalDetailViewModel.Factory>(
            creationCallback = remember(route) {
                { factory ->
                    factory.create(route)
                }
            }
        )
        // The up lambda is remembered per navigator, so it stays one instance until the navigator
        // changes. The lambda calls the navigator's canGoBack.
        ReApprovalDetailScreen(
            viewModel = vm,
            onNavigateUp = remember(navigator) { { navigator.canGoBack() } }
        )
    }
}
