/*
 * Declares the home screen's approval-flow contract: an observable bottom-sheet type and
 * temporary-approval flag, a suspending loader fed by user banners and deferred execution data,
 * and calls to show or hide the approval sheet.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.presentation.screens.home.state.ApprovalTradeSheetType
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.StateFlow

interface ApprovalFlowDelegate {
    val approvalTradeSheetType: StateFlow<ApprovalTradeSheetType>
    val isTemporaryTradeApproval: StateFlow<Boolean>
    suspend fun loadApprovalFlowData(
        userBanners: ImmutableWrapper<List<UserBanner>>,
        executionData: Deferred<List<ExecutionData>>
    )
    /**
     * Answers synchronously for a single pending position type, unlike the suspending loader.
     */
    fun isOutsideMarketHoursEnabled(pendingPositionType: PendingPositionType): Boolean
    fun showApprovalBottomSheet(
        isTemporary: Boolean,
        isOneClickAutomationEnabled: Boolean,
        isOutsideMarketHours: Boolean
    )
    fun hideApprovalBottomSheet()
}
