/*
 * Renders the new-position step: a Hilt view model receives the shared approval view model, and
 * all five screen callbacks are built from one child navigator. None of the callbacks is wrapped
 * in remember, so they are created afresh on every composition.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.NewPositionRoute
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel
import finance.iris.autopilot.presentation.screens.approval.newPosition.ApprovalNewPositionsScreen
import finance.iris.autopilot.presentation.screens.approval.newPosition.ApprovalNewPositionsViewModel

/** Content of the new-position step of the approval flow. */
internal class NewPositionEntry(
    private val navigator: ChildNavigator<ApprovalFlow>,
    private val sharedViewModel: ApprovalSharedViewModel
) {

    /**
     * The detail and order-animation callbacks come from ChildNavigateDetailNewPosition and
     * ChildNavigateOrderAnimation, and each is given the same navigator.
     */
    @Composable
    operator fun invoke(route: NewPositionRoute) {
        val viewModel = hiltViewModel<ApprovalNewPositionsViewModel>()
        // Injection repeats on each recomposition, and the route parameter is never read.
        viewModel.inject(sharedViewModel)
        // The first callback leaves the flow. Forward moves pass false to navigateTo.
        ApprovalNewPositionsScreen(
            { navigator.goBack() },
            viewModel,
            ChildNavigateDetailNewPosition(navigator),
            ChildNavigateOrderAnimation(navigator),
            { nextRoute -> navigator.navigateTo(nextRoute, false) },
        )
    }
}
