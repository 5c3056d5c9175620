/*
 * Builds the trade history screen: a pull-to-refresh wrapper around a header row and a paged list.
 * Every user action is passed up as a TradeHistoryUiIntent through the single onProceedIntent
 * callback, so this code keeps no state of its own beyond scroll and refresh indicator state.
 * Whether rows use the portfolio style or the plain style depends only on whether uiState.args
 * carries an autopilotSettingsKey. That choice applies to loaded rows and placeholder rows alike.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.LoadMoreButton
import finance.iris.autopilot.presentation.theme.APFont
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
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.intent.TradeHistoryUiIntent
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.state.TradeHistoryUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TradeHistoryContent(
    uiState: TradeHistoryUiState,
    lazyListState: LazyListState?,
    onProceedIntent: (TradeHistoryUiIntent) -> Unit,
    onNavigateUp: () -> Unit,
) {
    // The spinner follows uiState.isPullToRefresh rather than this state. It stays visible until
    // the state holder clears that flag after handling PullToRefresh.
    val pullToRefreshState = rememberPullToRefreshState()

    // The remember keyed on onProceedIntent keeps the same onRefresh lambda across recompositions
    // until the callback itself changes.
    PullToRefreshBox(
        isRefreshing = uiState.isPullToRefresh,
        onRefresh = remember(onProceedIntent) { { onProceedIntent(TradeHistoryUiIntent.PullToRefresh) } },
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
 * Rows are keyed by triggerHistoryKey, so they keep their identity when pages are appended or the
 * list is refreshed. Compose rejects duplicate keys, so each key must be unique within items.
 */
internal fun LazyListScope.tradeHistoryItems(
    items: List<TradeHistory>,
    uiState: TradeHistoryUiState,
    onSelect: (TradeHistoryUiIntent) -> Unit,
) {
    items(items, key = { it.triggerHistoryKey }) { history ->
        // Trades opened from an autopilot's settings are shown as portfolio trades
        if (uiState.args.autopilotSettingsKey != null) {
            // Each row gets a lambda that wraps the tapped history in a SelectTradeHistory intent.
            // It is remembered per onSelect, so rows are not handed a new lambda on every
            // recomposition.
            PortfolioTradeItem(history, remember(onSelect) {
                { onSelect(TradeHistoryUiIntent.SelectTradeHistory(it)) }
            })
        } else {
            TradeHistoryItem(history, remember(onSelect) {
                { onSelect(TradeHistoryUiIntent.SelectTradeHistory(it)) }
            })
        }

        // A divider follows every row, including the last one.
        Divider()
    }
}

/**
 * Back row with the history title above the list. The first load shows placeholder rows in the
 * style of the rows it waits for; paging shows the load-more row, which also retries after a
 * paging error.
 */
@Composable
private fun ScreenContent(
    uiState: TradeHistoryUiState,
    lazyListState: LazyListState?,
    onProceedIntent: (TradeHistoryUiIntent) -> Unit,
    onNavigateUp: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigateUp) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(text = stringResource(R.string.lbl_history), style = APFont.title)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState ?: rememberLazyListState(),
        ) {
            // Placeholders appear only while the first load runs with nothing to show. If rows
            // already exist, they stay on screen during a reload instead of being replaced.
            if (uiState.isLoadingInitialData && uiState.result.isEmpty()) {
                items(LOADING_ITEMS_COUNT) {
                    if (uiState.args.autopilotSettingsKey != null) {
                        PortfolioTradeLoadingItem()
                    } else {
                        TradeHistoryLoadingItem()
                    }
                }
            } else {
                tradeHistoryItems(uiState.result, uiState, onProceedIntent)
            }
            // The footer appears only while more pages may exist and either a page is loading or
            // the last page failed. For example, noMoreItems = false, isLoadingMoreItems = false
            // and a non-null errorLoadingMore show a tappable row that sends RetryLoadItem.
            if (!uiState.noMoreItems && (uiState.isLoadingMoreItems || uiState.errorLoadingMore != null)) {
                item {
                    LoadMoreButton(
                        loading = uiState.isLoadingMoreItems,
                        onClickMore = { onProceedIntent(TradeHistoryUiIntent.RetryLoadItem) },
                    )
                }
            }
        }
    }
}

/**
 * This is the number of placeholder rows shown during the first load.
 */
private const val LOADING_ITEMS_COUNT = 10
