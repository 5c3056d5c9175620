package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.presentation.common.screen.APDivider
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.intent.TradeHistoryUiIntent
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.state.TradeHistoryUiState

/**
 * Shows ScreenContent inside a pull-to-refresh box. The spinner follows uiState.isPullToRefresh,
 * so it stays visible until the state clears that flag, not when the gesture ends.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TradeHistoryContent(
    uiState: TradeHistoryUiState,
    lazyListState: LazyListState?,
    onProceedIntent: (TradeHistoryUiIntent) -> Unit,
    onNavigateUp: () -> Unit,
) {
    val pullToRefreshState = rememberPullToRefreshState()

    // The refresh lambda is remembered against onProceedIntent, so the box gets the same callback
    // across recompositions until the intent handler itself changes.
    PullToRefreshBox(
        isRefreshing = uiState.isPullToRefresh,
        onRefresh = remember(onProceedIntent) { { onProceedIntent(TradeHistoryUiIntent.Refresh) } },
        modifier = Modifier.fillMaxSize(),
        state = pullToRefreshState
    ) {
        ScreenContent(
            uiState = uiState,
            lazyListState = lazyListState,
            onProceedIntent = onProceedIntent,
            onNavigateUp = onNavigateUp
        )
    }
}

/**
 * Adds one row and a divider per trade. Rows are keyed by id, so ids must be unique within the
 * list, because lazy lists reject duplicate keys.
 */
internal fun LazyListScope.tradeHistoryItems(
    items: List<TradeHistory>,
    uiState: TradeHistoryUiState,
    onSelect: (TradeHistoryUiIntent) -> Unit,
) {
    items(items, key = { it.id }) { history ->
        // Trades opened from an autopilot's settings are shown as portfolio trades
        if (uiState.args.autopilotSettingsKey != null) {
            PortfolioTradeItem(history, remember(onSelect) {
                { onSelect(TradeHistoryUiIntent.SelectTradeHistory(it)) }
            })
        } else {
            TradeHistoryItem(history, remember(onSelect) {
                { onSelect(TradeHistoryUiIntent.SelectTradeHistory(it)) }
            })
        }

        // The divider follows every row, including the last one.
        APDivider()
    }
}
