/*
 * Immutable UI state for the new-position approval detail screen: positions grouped by
 * PositionType, the selected holding, an approval flag, allocation history and tag data, with the
 * collections held in ImmutableWrapper.
 */
package finance.iris.autopilot.presentation.screens.approval.detail.state

import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.PositionType

import kotlin.Pair
import kotlin.collections.emptyList

/**
 * Every field has a default, so DetailNewPositionState() is an empty starting state with no
 * positions, nothing selected and isApproved false.
 */
data class DetailNewPositionState(
    val listPosition: ImmutableWrapper<List<Pair<PositionType, List<StockItem>>>> = ImmutableWrapper(
        emptyList()), val selectHolding: StockItem? = null,

    val isApproved: Boolean = false,

    val allocationHistory: ImmutableWrapper<AllocationHistory>? = null,

    val ogTagData: ImmutableWrapper<OGTagData?> = ImmutableWrapper(null),
)
