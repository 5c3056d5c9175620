/*
 * Renders a full-screen trade overview: a scrolling list of stock rows built from the state's
 * positions, a bottom fade overlay, and a Continue button pinned at the bottom. The list reads
 * state.positions.value on each recomposition and draws one row per stock across all position
 * groups. Each row is expanded or collapsed depending on its group's position type. The Continue
 * press is the only action sent back to the caller, through proceedIntent; the row bottom-sheet
 * callback is left empty.
 */
package finance.iris.autopilot.presentation.screens.trades.tradeOverview.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.screens.approval.detail.composable.PositionStockStyle
import finance.iris.autopilot.presentation.screens.approval.detail.composable.PositionStocksRow
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.intent.PortfolioTradeOverviewIntent
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.state.PortfolioTradeOverviewUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.PositionType

/**
 * Holds no data of its own: everything shown comes from state, and the only output is the
 * PressedContinue intent passed to proceedIntent.
 */
@Composable
fun PortfolioTradeOverviewContent(
    state: PortfolioTradeOverviewUiState,
    proceedIntent: (PortfolioTradeOverviewIntent) -> Unit
) {
    // Remembered so the scroll position survives recompositions when the state changes.
    val listState = rememberLazyListState()
    // Box stacks its children in declaration order, so the gradient draws over the list and the
    // button over both. The paletteP background matches the gradient's opaque start colour, so the
    // fade blends into the screen.
    Box(modifier = Modifier.fillMaxSize().background(APColor.paletteP)) {
        // The 50dp bottom content padding lets the last row scroll further up from the bottom
        // edge. Rows are built without keys, so Compose tracks them by index. For example, a pair
        // whose first is NEW_POSITIONS gives collapsed rows, and a pair of any other type gives
        // expanded rows.
        LazyColumn(
            modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
            state = listState,
            contentPadding = PaddingValues(
                start = dimensionResource(id = R.dimen.padding_medium),
                top = 40.dp,
                end = dimensionResource(id = R.dimen.padding_medium),
                bottom = 50.dp
            )
        ) {
            // Each entry pairs a position type with the stocks shown for it
            state.positions.value.forEach { pair ->
                items(pair.second) { item ->
                    PositionStocksRow(
                        holding = item,
                        showBottomSheet = {},
                        expanded = pair.first != PositionType.NEW_POSITIONS,
                        style = PositionStockStyle(
                            symbol = APFont.bodyMedium.copy(
                                fontWeight = FontWeight.ExtraBold,
                                color = Color.White
                            ),
                            previousPercent = APFont.labelSmall.copy(
                                color = APColor.paletteG,
                                fontWeight = FontWeight.ExtraBold
                            ),
                            newPercent = APFont.labelSmall.copy(
                                color = Color.White,
                                fontWeight = FontWeight.ExtraBold
                            )
                        )
                    )
                }
            }
        }
        // Aligned to the bottom and declared after the list, so it covers the lower 185 units of
        // the list. It runs from opaque paletteP to the same colour at zero alpha.
        BoxAlphaGradientView(
            modifier = Modifier.align(Alignment.BottomCenter),
            startColor = APColor.paletteP.value,
            endColor = APColor.paletteP.copy(alpha = 0f).value,
            heightOfShadow = 185f,
            isReverse = true
        )

        // imePadding lifts the button above the on-screen keyboard whenever the keyboard is open.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .imePadding()
        ) {
            // A white 1dp border on a 10% white fill keeps the button visible over the dark
            // gradient. Each click sends PressedContinue to proceedIntent once.
            ThemedButton(
                text = stringResource(R.string.continue_button),
                style = ButtonStyle.StrokedBorder,
                containerColor = Color.White.copy(alpha = 0.1f),
                contentColor = Color.White,
                border = BorderStroke(1.dp, Color.White),
                onClick = { proceedIntent(PortfolioTradeOverviewIntent.PressedContinue) },
                modifier = Modifier.fillMaxWidth(),
            )
        }

    }
}
