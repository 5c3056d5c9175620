/*
 * Renders one trade history entry as a pull-to-refresh list with a header and one row per
 * trigger-history order, plus an info bottom sheet. The view model's uiState is read as Compose
 * state, so each new state recomposes the screen. User actions go back to the view model only as
 * TradeHistoryDetailUiIntent values through onProceedIntent. Back navigation calls navigateUp
 * directly and does not pass through the view model.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.presentation.common.pullToRefresh.PullToRefresh
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable.InfoTypeTradeHistoryBottomSheet
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable.TradeHistoryHeader
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable.TradeStockItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.intent.TradeHistoryDetailUiIntent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TradeHistoryDetailScreen(
    viewModel: TradeHistoryDetailViewModel,
    navigateUp: () -> Unit
) {

    // Every read of state.value below is tracked by Compose, so any emitted state recomposes the
    // parts that read it.
    val state = viewModel.uiState.collectAsState()

    PullToRefresh(
        isPullRefreshing = state.value.isPullToRefresh,
        onRefresh = { viewModel.onProceedIntent(TradeHistoryDetailUiIntent.PullToRefresh) }
    ) {

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // The header is always the first item, even while tradeHistory is null, so the back
            // button is there before data arrives.
            item {

                TradeHistoryHeader(
                    tradeHistory = state.value.tradeHistory,
                    onBackClick = navigateUp,
                    onInfoClick = { viewModel.onProceedIntent(TradeHistoryDetailUiIntent.OpenBottomSheet) }
                )
            }

            // Order rows appear only once tradeHistory is loaded; with null, the list holds just
            // the header.
            state.value.tradeHistory?.let {
                items(it.triggerHistoryOrders) { order ->

                    TradeStockItem(trade = order, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }

    // The sheet sits outside PullToRefresh and is composed only when data is loaded;
    // isBottomSheetVisible decides whether it shows, and dismissing it sends CloseBottomSheet.
    state.value.tradeHistory?.let { tradeHistory ->

        InfoTypeTradeHistoryBottomSheet(
            tradeHistory,
            state.value.isBottomSheetVisible,
            { viewModel.onProceedIntent(TradeHistoryDetailUiIntent.CloseBottomSheet) }
        )
    }
}
