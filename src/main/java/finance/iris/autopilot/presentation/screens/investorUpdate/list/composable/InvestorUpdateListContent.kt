/*
 * Shows the investor update list with pull-to-refresh and infinite scroll. Pulling sends Refresh,
 * bringing the last item into view sends LoadMore, and tapping a row sends PressedInvestorUpdate
 * with that row's content key. Every action leaves through onProceedIntent. The component itself
 * holds only the scroll position and a derived load-more flag, and reads the list and refresh flag
 * from the state it is given. A gradient is drawn over the bottom edge of the list.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.investorUpdate.list.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.pullToRefresh.PullToRefresh
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.investorUpdate.list.intent.InvestorUpdateListIntent
import finance.iris.autopilot.presentation.screens.investorUpdate.list.state.InvestorUpdateListUiState

@Composable
fun InvestorUpdateListContent(
    state: InvestorUpdateListUiState,
    onProceedIntent: (InvestorUpdateListIntent) -> Unit
) {
    val listState = rememberLazyListState()
    // Lets the long-lived derivedStateOf below read the newest isRefreshing without being rebuilt
    // when a new state arrives.
    val currentState by rememberUpdatedState(state)

    // True once the last item of the list becomes visible
    val loadMore by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            // With no visible items, as on an empty list or before the first layout, the flag
            // stays false, so an empty list never asks for more.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@derivedStateOf false
            // Each row and its divider form one lazy item, so with 20 updates the last index is
            // 19, and 19 >= 20 - 1 sets the flag. It stays false while a refresh runs.
            !currentState.isRefreshing && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }
    // Keyed on the flag, so LoadMore is sent once each time the end comes into view, not on every
    // scroll frame.
    LaunchedEffect(loadMore) {
        if (loadMore) {
            onProceedIntent(InvestorUpdateListIntent.LoadMore)
        }
    }
    Box(Modifier.fillMaxSize()) {
        PullToRefresh(
            state.isRefreshing,
            onRefresh = { onProceedIntent(InvestorUpdateListIntent.Refresh) },
            indicatorEnabled = false,
            content = {
                LazyColumn(state = listState) {
                    // The pressed key comes from the value the row hands back to the callback.
                    itemsIndexed(state.investorUpdates.value) { _, item ->
                        InvestorUpdateRow(
                            item,
                            { onProceedIntent(InvestorUpdateListIntent.PressedInvestorUpdate(it.contentKey)) },
                            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.padding_medium))
                        )
                        Divider()
                    }
                }
            }
        )
        // Declared after the list inside the Box, so it is drawn on top of it at the bottom.
        BoxAlphaGradientView(
            modifier = Modifier.align(Alignment.BottomCenter),
            endColor = Color.White.value
        )
    }


}
