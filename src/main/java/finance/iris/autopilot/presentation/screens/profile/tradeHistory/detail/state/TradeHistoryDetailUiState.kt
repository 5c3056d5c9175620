package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.state

import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryDetailRoute
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Single snapshot of the detail screen. tradeHistory and allocationHistory are nullable, so the
 * screen must handle their absence. ogTagData is always present, though the tag it wraps may be null.
 */
data class TradeHistoryDetailUiState(
    val args: TradeHistoryDetailRoute,
    val isLoading: Boolean,
    val isPullToRefresh: Boolean,
    val tradeHistory: TradeHistory?,
    val isBottomSheetVisible: Boolean,
    val allocationHistory: ImmutableWrapper<AllocationHistory>?,
    val ogTagData: ImmutableWrapper<OGTagData?>
)
