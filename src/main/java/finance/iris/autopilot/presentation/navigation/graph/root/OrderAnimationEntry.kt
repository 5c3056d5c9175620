/*
 * Renders the order-animation step: a Hilt view model receives the shared approval view model and
 * is shown with a confirm handler, which continues through navigateTypeConfirmFlow, and a cancel
 * handler. Both handlers take the same shared view model and navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.navigation.route.OrderAnimationRoute
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationScreen
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationViewModel
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel

/** Content of the order-animation step of the approval flow. */
internal class OrderAnimationEntry(
    private val sharedViewModel: ApprovalSharedViewModel,
    private val navigator: ChildNavigator<ApprovalFlow>,
) {

    @Composable
    operator fun invoke(route: OrderAnimationRoute) {
        val viewModel = hiltViewModel<OrderAnimationViewModel>()
        viewModel.inject(sharedViewModel)
        // Keyed on both the shared view model and the navigator, so a new handler is built only
        // when either changes. Otherwise, recompositions pass the screen the same instance.
        val onConfirmed = remember(sharedViewModel, navigator) {
            OrderAnimationConfirmHandler(sharedViewModel, navigator)
        }
        val onCancel = remember(sharedViewModel, navigator) {
            OrderAnimationCancelHandler(sharedViewModel, navigator)
        }
        OrderAnimationScreen(
            viewModel,
            onConfirmed,
            onCancel,
        )
    }
}
