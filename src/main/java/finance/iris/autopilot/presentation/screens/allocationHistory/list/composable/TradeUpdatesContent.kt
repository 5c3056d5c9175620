/*
 * Shows trade updates in a pull-to-refresh list that loads more pages as the user scrolls, and
 * turns user actions into intents. Pulling sends Refresh, tapping an item sends PressedTradeUpdate
 * with its allocationTemplateKey, and reaching the end sends LoadMore. A white fade is drawn over
 * the bottom of the list.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.list.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.pullToRefresh.PullToRefresh
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.common.trade.TradeUpdateItem
import finance.iris.autopilot.presentation.screens.allocationHistory.list.intent.TradeUpdatesIntent
import finance.iris.autopilot.presentation.screens.allocationHistory.list.state.TradeUpdatesUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TradeUpdatesContent(
    state: TradeUpdatesUiState,
    onProceedIntent: (TradeUpdatesIntent) -> Unit
) {
    val listState = rememberLazyListState()
    // Lets the derived state, which is created only once, read the newest state instead of the
    // first one it captured.
    val updatedState = rememberUpdatedState(state)
    // True once the last loaded trade update is visible in the list
    val shouldLoadMore = remember {
        derivedStateOf {
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // An empty list has no visible items, so this stays false. With 20 updates, lastIndex
            // is 19, so showing item 19 makes it true.
            lastVisibleIndex != null && lastVisibleIndex >= updatedState.value.tradeUpdates.value.lastIndex
        }
    }
    // Keyed on the flag, so LoadMore is sent once each time it turns true, not on every scroll
    // frame. Appended items raise lastIndex, which makes the flag false again.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            onProceedIntent(TradeUpdatesIntent.LoadMore)
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        PullToRefresh(
            isPullRefreshing = state.isRefreshing,
            onRefresh = { onProceedIntent(TradeUpdatesIntent.Refresh) }
        ) {
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                // Only the first item gets a gradient. The last item gets no background because
                // getOrNull past the end returns null.
                itemsIndexed(state.tradeUpdates.value) { index, item ->
                    TradeUpdateItem(
                        item,
                        gradient = index == 0,
                        modifier = Modifier.clickableIf(
                            enabled = true,
                            onClick = {
                                onProceedIntent(TradeUpdatesIntent.PressedTradeUpdate(item.allocationTemplateKey))
                            }
                        ),
                        showBackground = state.tradeUpdates.value.getOrNull(index + 1) != null
                    )
                }
            }
        }

        // Declared after PullToRefresh, so it is drawn on top and fades from transparent white to
        // opaque white.
        BoxAlphaGradientView(
            modifier = Modifier.align(Alignment.BottomCenter),
            startColor = Color.White.copy(alpha = 0f).value,
            endColor = Color.White.value
        )
    }
}
