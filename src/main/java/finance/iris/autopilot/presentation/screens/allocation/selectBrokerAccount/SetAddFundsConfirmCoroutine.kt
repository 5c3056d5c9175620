/*
 * Marks the confirm flow as adding funds by setting the action on the parent view model. The cast
 * fails unless the parent is an AllocationSharedViewModel.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel

class SetAddFundsConfirmCoroutine(
    private val viewModel: SelectBrokerAccountViewModel
) {
    fun run() {
        (viewModel.parent as AllocationSharedViewModel).typeConfirmAction = TypeConfirmFlowAction.ADD_FUNDS
    }
}
