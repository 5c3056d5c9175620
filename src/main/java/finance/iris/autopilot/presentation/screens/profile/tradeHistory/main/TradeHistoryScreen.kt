/*
 * Renders the trade history list by collecting the view model's state and passing user actions
 * back through onProceedIntent. One-off events from the view model trigger navigation to a detail
 * route, an info toast, or a jump to the top of the list. A flag derived from the list layout
 * requests more items whenever it turns true, so scrolling drives paged loading.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalResources
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryDetailRoute
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable.TradeHistoryContent
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.event.TradeHistoryUiEvent
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.intent.TradeHistoryUiIntent
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.util.TradeHistoryFlowSource
import finance.iris.autopilot.utils.launchEffectEvent
import kotlin.time.Duration.Companion.seconds

@Composable
fun TradeHistoryScreen(
    viewModel: TradeHistoryViewModel,
    navigateTo: (ScreenRoute) -> Unit,
    onNavigateUp: () -> Unit
) {
    val state by viewModel.uiState.collectAsState()
    val toastState = LocalToastState.current
    val resources = LocalResources.current
    val listState = rememberLazyListState()

    launchEffectEvent(viewModel.uiEvent) { event ->
        when (event) {
            is TradeHistoryUiEvent.SelectTradeHistory -> {
                // The detail route carries only the trade's trigger key and the Account flow
                // source, not the trade object itself.
                navigateTo(
                    TradeHistoryDetailRoute(
                        triggerHistoryKey = event.tradeHistory.triggerHistoryKey,
                        sourceString = TradeHistoryFlowSource.Account.source
                    )
                )
            }

            TradeHistoryUiEvent.CleaningHistoryTradesToast -> {
                toastState.value = ToastConfig(
                    title = resources.getString(R.string.lbl_new_update_found),
                    subtitle = resources.getString(R.string.lbl_loading_trades),
                    toastStyle = ToastStyle.INFO,
                    duration = 3.seconds
                )
            }

            TradeHistoryUiEvent.ScrollToInitialData -> {
                listState.scrollToItem(index = 0, scrollOffset = 0)
            }
        }
    }

    // The derivedStateOf block is built once inside remember, so it reads this holder to see the
    // latest state rather than the first one captured.
    val currentState by rememberUpdatedState(state)

    // True once the end of the list is reached and more items can be requested
    val shouldLoadMore by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            // With no visible items this falls back to 0, and the totalItemsCount > 0 check below
            // keeps an empty list from requesting more.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // Example: with 20 items and index 19 visible, 19 >= 19 holds, so the flag is true
            // unless a load is already running.
            !(currentState.isLoadingInitialData || currentState.isLoadingMoreItems) &&
                layoutInfo.totalItemsCount > 0 &&
                lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }

    // Keyed on the flag, so a request goes out only when it flips to true, not on every
    // recomposition while it stays true.
    LaunchedEffect(key1 = shouldLoadMore) {
        if (shouldLoadMore) {
            val intent = TradeHistoryUiIntent.LoadMoreItems
            viewModel.onProceedIntent(intent)
        }
    }

    TradeHistoryContent(
        uiState = state,
        lazyListState = listState,
        onProceedIntent = viewModel::onProceedIntent,
        onNavigateUp = onNavigateUp,
    )
}
