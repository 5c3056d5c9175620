package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel

/**
 * Cancel callback of the order-animation screen. An error or cancel leads back, off the animation,
 * not onward like the confirm handler.
 */
internal class OrderAnimationCancelHandler(
    private val sharedViewModel: ApprovalSharedViewModel,
    private val navigator: ChildNavigator<ApprovalFlow>,
) : () -> Unit {

    override fun invoke() {
        navigator.canGoBack()
    }
}
