/*
 * Renders the trades-on-hold page with a close button, a progress bar while loading, a header, one
 * card per hold and a bottom sheet. The internal overload reads the bottom-sheet config from the
 * caller's composition and passes it to the public overload, with the view model as the store. The
 * public overload collects the store's state and derives the loading flag and hold list from it.
 * The date formatter is built once and reused across recompositions.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradeHold

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.R
import finance.iris.autopilot.common.getSimpleFormattedDate
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.screen.BottomModal
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalConfig
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.composable.TradesOnHoldContent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.Store

@Composable
internal fun TradesOnHoldView(
    model: TradesOnHoldViewModel,
    onBackPressed: () -> Unit
) {
    // Read in the caller's composition so the same config can be provided again to the page's
    // BottomModal below.
    val localConfigState = LocalBottomModalConfig.current
    TradesOnHoldView(model, localConfigState, onBackPressed)
}

@Composable
fun TradesOnHoldView(
    store: Store<TradesOnHoldViewModel.TradesOnHoldViewState, TradesOnHoldViewModel.TradesOnHoldViewEvent>,
    configState: MutableState<BottomModalConfig?>,
    onBackPressed: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are not applied
    // while the screen is in the background.
    val uiState by store.storeUiState.collectAsStateWithLifecycle()
    // derivedStateOf makes readers of these values recompose only when the flag or list itself
    // changes, not on every new uiState.
    val isLoading by remember { derivedStateOf { uiState.isLoading } }
    val tradeHolds by remember { derivedStateOf { uiState.balancingDecisions } }
    // The pattern writes the full month name, the day without padding, and a four-digit year.
    val simpleDateFormatter = remember { getSimpleFormattedDate("MMMM d, yyyy") }

    AppPage(
        screenName = ScreenName.TradesOnHold(),
        pageTitle = AppPageTitle.TextTitle(stringResource(R.string.trades_on_hold)),
        topBarContent = { buildCloseNavigationIcon { onBackPressed() } },
    ) {
        // The header is hidden with alpha 0 rather than removed, so it keeps its space and the
        // cards below do not shift when holds arrive.
        Column {
            if (isLoading) {
                // This indeterminate bar spans the full width and appears above the header only
                // while loading.
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }

            // The header shows only once there are holds to list.
            Text(
                modifier = Modifier.padding(8.dp).alpha(if (tradeHolds.count() > 0) 1f else 0f),
                text = stringResource(R.string.trade_held_for_ipo),
                style = APFont.subtitle.copy(fontWeight = FontWeight.Normal),
            )

            // One card per hold: its picture, symbol and side, and the day it was held.
            TradesOnHoldContent(isLoading, tradeHolds, simpleDateFormatter)
        }
        // The page's bottom sheet is driven by the config state passed in.
        CompositionLocalProvider(LocalBottomModalConfig provides configState) {
            BottomModal()
        }
    }
}

/** Close (X) button of the top bar. */
@Composable
private fun buildCloseNavigationIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The content description is a fixed English string that accessibility services read
        // aloud.
        Icon(imageVector = Icons.Filled.Close, contentDescription = "close", tint = APColor.iconPrimary)
    }
}
