/*
 * Renders the trade updates list page and connects it to a TradeUpdatesViewModel. The model's UI
 * state is collected and passed to TradeUpdatesContent along with the model's intent handler, so
 * user actions go back to the model as intents. Events from the model become navigation, either
 * back or to the detail screen for a chosen allocation.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.list

import finance.iris.autopilot.presentation.screens.allocationHistory.list.composable.TradeUpdatesContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TradeUpdateDetailRoute
import finance.iris.autopilot.presentation.screens.allocationHistory.list.event.TradeUpdatesEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

/**
 * Trade updates list screen.
 */
@Suppress("ktlint:standard:max-line-length")
@Composable
fun TradeUpdatesScreen(
    navigateBack: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    model: TradeUpdatesViewModel,
) {
    // Read as Compose State, so the page recomposes whenever the model publishes a new UI state.
    val state = model.uiState.collectAsState()

    launchEffectEvent(model.events) { event ->
        when (event) {
            // The back event and the top bar button both call navigateBack, and a selected update
            // opens a TradeUpdateDetailRoute built from the event's allocation key.
            TradeUpdatesEvent.NavigateBack -> navigateBack()
            is TradeUpdatesEvent.NavigateToTradeUpdate -> navigateTo(TradeUpdateDetailRoute(event.allocationKey))
        }
    }

    AppPage(
        screenName = ScreenName.TradeUpdates(),
        pageTitle = AppPageTitle.TextTitle(stringResource(R.string.lbl_trade_updates)),
        topBarContent = {
            IconButton(onClick = navigateBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bodyContent = {
            TradeUpdatesContent(state.value, model::onProceedIntent)
        },
    )
}
