/*
 * Shows one section of the trade history for the state chosen by the enclosing animated content:
 * the header, the rows, or nothing while loading. The list reads the expanded flag and gets a
 * remembered toggle that writes back to the shared MutableState.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState

@Composable
internal fun AnimatedContentScope.TradeHistoryAnimatedContent(
    uiState: SlavePortfolioUiState,
    onItemClick: (TableHistoryItemData) -> Unit,
    expandedState: MutableState<Boolean>,
    state: TradeHistoryState
) {
    when (state) {
        TradeHistoryState.Orders -> TradeHistoryHeader()
        TradeHistoryState.OrdersList -> TradeHistoryContent(
            uiState = uiState,
            onItemClick = onItemClick,
            expandedState = expandedState.value,
            toggleExpanded = remember(expandedState) {
                {
                    // The flag is flipped in the caller's state holder, so every reader of
                    // expandedState recomposes with the new value.
                    expandedState.value = !expandedState.value
                }
            }
        )

        TradeHistoryState.LoadingContent -> {}
    }
}
