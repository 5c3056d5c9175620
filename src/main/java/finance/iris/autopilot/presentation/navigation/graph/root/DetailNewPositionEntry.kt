/*
 * Draws the new-position detail screen for a route in the approval flow. It gets the screen's view
 * model from Hilt and hands it the flow's shared view model before the screen uses it. It also
 * wires the up action to the flow's child navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.DetailNewPositionRoute
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel
import finance.iris.autopilot.presentation.screens.approval.detail.DetailNewPositionScreen
import finance.iris.autopilot.presentation.screens.approval.detail.DetailNewPositionViewModel

class DetailNewPositionEntry(
    private val navigator: ChildNavigator<ApprovalFlow>,
    private val sharedViewModel: ApprovalSharedViewModel
): @Composable (DetailNewPositionRoute) -> Unit {
    @Composable
    override fun invoke(route: DetailNewPositionRoute) {
        val vm =
            hiltViewModel<DetailNewPositionViewModel>()
        // Runs on each recomposition and gives the shared view model to whichever instance Hilt
        // returned for this entry.
        vm.inject(sharedViewModel)
        // The route is not read here, so only the injected view model and navigator shape the
        // screen.
        DetailNewPositionScreen(
            viewModel = vm,
            onNavigateUp = remember(navigator) { { navigator.canGoBack() } }
        )
    }
}
