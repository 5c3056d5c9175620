/*
 * Holds the state of the trade update detail screen: the route it was opened with, the loaded
 * allocation history and master portfolio, the stock items grouped by PositionType, the item
 * picked for the bottom sheet and any error. Every field but the route starts empty.
 * changedPositionCount is computed when each instance is built, so it follows new positions or
 * history only through copy or a new instance.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.detail.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.presentation.navigation.route.TradeUpdateDetailRoute
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.PositionType

/**
 * Trade Update Detail - State.
 */
data class TradeUpdateDetailUiState(
    val route: TradeUpdateDetailRoute,
    val allocationHistory: AllocationHistory? = null,
    val masterPortfolio: AutoPilotMasterPortfolio? = null,
    val positions: ImmutableWrapper<List<Pair<PositionType, List<StockItem>>>> = ImmutableWrapper(emptyList()),
    val selectedStockItem: StockItem? = null,
    val error: AppError? = null,
) {
    // Number of allocations that are not unchanged positions, never negative.
    val changedPositionCount: Int =
        ((allocationHistory?.allocations.orEmpty().size) -
            positions.value.find { it.first == PositionType.UNCHANGED_POSITIONS }?.second?.size.orEmpty()).let {
            // For example, 5 allocations with 2 unchanged items gives 3, while 3 allocations with
            // 5 unchanged items gives -2, which is reported as 0.
            if (it < 0) 0 else it
        }

}
