/*
 * Draws the re-approval detail as one scrolling list built only from uiState. For each group in
 * listPosition, it shows a header followed by a row and a divider for every stock in that group. A
 * stock row reports taps through pressedStockItem. A reversed alpha gradient sits on top of the
 * bottom of the list.
 */
package finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.approval.detail.composable.StickyPositionHeader
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.approval.detail.composable.PositionStocksRow
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.state.ReApprovalDetailState

@Composable
fun ReApprovalDetailContent(
    uiState: ReApprovalDetailState,
    pressedStockItem: (StockItem) -> Unit
) {
    // The scroll position is remembered across recompositions of this content.
    val state = rememberLazyListState()
    Box(modifier = Modifier.Companion) {

        LazyColumn(
            modifier = Modifier.Companion
                .fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.padding_medium),
                top = dimensionResource(R.dimen.padding_medium),
                end = dimensionResource(R.dimen.padding_medium),
                bottom = 50.dp
            )
        ) {
            // Each group is a pair whose second value holds the stocks. Every header gets index 0
            // along with the whole pair.
            uiState.listPosition.value.forEach { positionPair ->
            item { StickyPositionHeader(0, positionPair) }
            // The rows are given no key, so the list tracks them by their position only.
            items(positionPair.second) { item ->
                PositionStocksRow(item, pressedStockItem)
                // A divider follows every row, including the last row of each group.
                Divider()

            }
            }
        }
        // The gradient is declared after the LazyColumn, so it draws over the list, anchored to
        // the bottom. startColor takes the packed value of Color.White, not the Color itself.
        BoxAlphaGradientView(
            modifier = Modifier.Companion
                .align(Alignment.BottomCenter),
            startColor = Color.White.value,
            heightOfShadow = 150f,
            isReverse = true
        )
    }
}
