package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.presentation.common.pullToRefresh.PullToRefresh
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable.InfoTypeTradeHistoryBottomSheet
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable.TradeHistoryHeader
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable.TradeStockItem

@Composable
fun TradeHistoryDetailScreen(
    viewModel: TradeHistoryDetailViewModel,
    navigateUp: () -> Unit
) {

    val state = viewModel.uiState.collectAsState()

    PullToRefresh(
        isRefreshing = state.value.isPullToRefresh,
        onRefresh = viewModel::invokeTradeHistoryDetail
    ) {

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // The header is drawn even while tradeHistory is null, so back navigation works before
            // data arrives.
            item {

                TradeHistoryHeader(
                    tradeHistory = state.value.tradeHistory,
                    onBackClick = navigateUp,
                    onInfoClick = { viewModel.showBottomSheet(true) }
                )
            }

            // Order rows appear only once tradeHistory is loaded; an empty orders list leaves just
            // the header.
            state.value.tradeHistory?.let {
                items(it.orders) { order ->

                    TradeStockItem(item = order, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }

    // The sheet sits outside the refreshable list and is composed only when a tradeHistory exists;
    // isBottomSheetVisible controls whether it shows.
    state.value.tradeHistory?.let { tradeHistory ->

        InfoTypeTradeHistoryBottomSheet(
            tradeHistory,
            state.value.isBottomSheetVisible,
            { viewModel.showBottomSheet(false) }
        )
    }
}
