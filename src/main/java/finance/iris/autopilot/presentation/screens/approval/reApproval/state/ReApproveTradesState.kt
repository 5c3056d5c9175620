/*
 * Snapshot of the re-approval screen: loading flag, result status, optional error, positions list
 * and information sheet visibility. The defaults describe an idle, empty screen with nothing
 * shown.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.utils.ImmutableWrapper

data class ReApproveTradesState(
    val isLoading: Boolean = false,
    val resultState: ResultState = ResultState.IDLE,
    val error: AppError? = null,
    val positions: ImmutableWrapper<List<NewPosition>> = ImmutableWrapper(emptyList()),
    val isInformationSheetVisible: Boolean = false,
)
