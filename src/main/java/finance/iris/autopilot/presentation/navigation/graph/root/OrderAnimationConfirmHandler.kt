/*
 * Confirm callback of the order-animation screen: it hands the navigator and false to the shared
 * view model's navigateTypeConfirmFlow extension, which decides the next step.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.common.navigateTypeConfirmFlow
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.ApprovalFlow
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel

internal class OrderAnimationConfirmHandler(
    private val sharedViewModel: ApprovalSharedViewModel,
    private val navigator: ChildNavigator<ApprovalFlow>,
) : (Boolean?) -> Unit {

    /**
     * isConfirmed is not read, so true, false and null all lead to the same call.
     */
    override fun invoke(isConfirmed: Boolean?) {
        sharedViewModel.navigateTypeConfirmFlow(
            navigator,
            false,
        )
    }
}
