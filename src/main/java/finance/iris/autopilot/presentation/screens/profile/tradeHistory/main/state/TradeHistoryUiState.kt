/*
 * Immutable snapshot of the trade history screen, holding the route arguments, separate loading
 * flags and errors for initial and paged loads, and the list loaded so far.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryRoute

/**
 * Only args is required; everything else starts idle, error-free and empty, and copy() can change
 * single fields.
 */
data class TradeHistoryUiState(
    val args: TradeHistoryRoute,
    val isLoadingInitialData: Boolean = false,
    val isLoadingMoreItems: Boolean = false,
    val isPullToRefresh: Boolean = false,
    val errorInitialData: AppError? = null,
    val errorLoadingMore: AppError? = null,
    val result: List<TradeHistory> = emptyList(),
    val noMoreItems: Boolean = false,
    val isDuplicatedItemFound: Boolean = false,
)
