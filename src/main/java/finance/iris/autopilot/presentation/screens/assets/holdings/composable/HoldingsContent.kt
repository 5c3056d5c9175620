/*
 * Draws the holdings screen as a pull-to-refresh wrapper around a lazy list built from
 * HoldingsUiState. Data flows one way: state comes in, and every user action goes out as a
 * HoldingsIntent, with each row given only the callbacks it needs. Position rows and restricted
 * rows are drawn by small invokable classes. The restricted-section title is drawn by
 * HoldingsSectionLambda with kind 2.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.pullToRefresh.PullToRefresh
import finance.iris.autopilot.presentation.screens.assets.holdings.intent.HoldingsIntent
import finance.iris.autopilot.presentation.screens.assets.holdings.state.HoldingsUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * The loading flag from state drives the refresh wrapper, and a user pull is reported back as an
 * intent rather than handled here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HoldingsContent(
    state: HoldingsUiState,
    onProceedIntent: (HoldingsIntent) -> Unit,
) {
    PullToRefresh(
        state.isPullToRefreshLoading,
        {
            // A user pull sends PullToRefresh(false), while row sheets send PullToRefresh(true)
            // through onEdit, so the handler can tell a gesture from a sheet-triggered refresh.
            onProceedIntent(HoldingsIntent.PullToRefresh(false))
        },
        indicatorEnabled = false,
    ) {
        // All intents pass through unchanged.
        ScreenContent(
            state = state,
            onIntent = onProceedIntent
        )
    }
}

/**
 * Holdings list: the "Your holdings" title, the cash row, one row per position (largest market
 * value first), then, when there are any, the restricted positions with their title and
 * explanation. A tap on a row's value opens the display-type sheet; a blacklist change made from
 * a row's asset sheet refreshes the holdings silently.
 */
@Composable
private fun ScreenContent(
    state: HoldingsUiState,
    onIntent: (HoldingsIntent) -> Unit,
) {
    // Both callbacks are created once per composition and shared by the cash row and every
    // position row, so all rows emit identical intents.
    val onSelect: () -> Unit = { onIntent(HoldingsIntent.ShowHoldingDisplayBottomSheet) }
    val onEdit: () -> Unit = { onIntent(HoldingsIntent.PullToRefresh(true)) }
    val positions = state.sortedPositions
    // The restricted list is unwrapped once, so its size and its elements are read from the same
    // list.
    val restrictions = state.restrictions.value
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Text(
                stringResource(R.string.your_holdings),
                Modifier
                    .padding(bottom = dimensionResource(R.dimen.padding_medium))
                    .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                style = APFont.titleSmall,
            )
        }
        // No cash row is emitted when cashPosition is null, and the positions then follow the
        // title directly.
        state.cashPosition?.let { cash ->
            item {
                CashHoldingRow(ImmutableWrapper(cash), state.holdingDisplayType, onSelect)
            }
        }
        // No key is given, so Compose identifies these rows by index; if the sorted order changes,
        // remembered row state stays with the slot, not with the holding.
        items(positions.size) { index ->
            HoldingsContentItemRow(positions, state, onSelect, onEdit)(this, index)
        }
        // With zero restrictions, the spacer, section title and explanation are all skipped, not
        // just the rows.
        if (restrictions.isNotEmpty()) {
            item {
                Spacer(Modifier.height(40.dp))
            }
            item {
                // Kind 2 reaches the else branch of HoldingsSectionLambda, which casts its config
                // to HoldingsUiState, so the state must be passed here; three restrictions, for
                // example, give the title with count 3.
                HoldingsSectionLambda(2, state)(this)
            }
            item {
                Text(
                    stringResource(R.string.lbl_explanation_restricted_positions),
                    Modifier
                        .padding(
                            top = dimensionResource(R.dimen.padding_small),
                            bottom = dimensionResource(R.dimen.padding_medium),
                        )
                        .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                    style = APFont.labelSmall.copy(color = APColor.hintTextColor, fontWeight = FontWeight.Normal),
                )
            }
            // Each restricted row reports a tap as PressedOrderItemUi carrying its own item.
            items(restrictions.size) { index ->
                HoldingsContentOrderItemRow(restrictions, onIntent)(this, index)
            }
        }
    }
}
