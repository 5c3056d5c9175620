package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.common.navigateTypeConfirmFlow
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel

/**
 * Cancel callback of the order-animation screen. It makes the same navigateTypeConfirmFlow call as
 * the confirm handler, so both lead onward.
 */
internal class OrderAnimationCancelHandler(
    private val sharedViewModel: ApprovalSharedViewModel,
    private val navigator: ChildNavigator<ApprovalFlow>,
) : () -> Unit {

    override fun invoke() {
        sharedViewModel.navigateTypeConfirmFlow(
            navigator,
            false,
        )
    }
}
