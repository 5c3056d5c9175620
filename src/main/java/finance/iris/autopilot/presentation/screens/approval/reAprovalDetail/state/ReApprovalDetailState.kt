/*
 * Immutable UI state for the re-approval detail screen, with loading and error flags, the selected
 * position and positions grouped by PositionType.
 */
package finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.PositionType
import kotlin.Pair

/**
 * positionSelected, triggerKey and listPosition have no defaults, so every instance must supply
 * them; the other fields start empty or false.
 */
data class ReApprovalDetailState(
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val positionSelected: ImmutableWrapper<NewPosition?>,
    val triggerKey: Int,
    val listPosition: ImmutableWrapper<List<Pair<PositionType, List<StockItem>>>>,
    val selectHolding: StockItem? = null,
    val allocationHistory: ImmutableWrapper<AllocationHistory>? = null
)
