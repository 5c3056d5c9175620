/*
 * Snapshot of the trade-updates list screen: the route arguments, separate flags for first load,
 * refresh and paging, the loaded allocation history, whether more pages exist, and any current
 * error.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.list.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.presentation.navigation.route.TradeUpdatesRoute
import finance.iris.autopilot.utils.ImmutableWrapper

data class TradeUpdatesUiState(
    val args: TradeUpdatesRoute,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isLoadingMore: Boolean,
    val tradeUpdates: ImmutableWrapper<List<AllocationHistory>>,
    val hasMoreData: Boolean,
    val error: AppError?
)
