/*
 * Builds the broker-selection screen in Jetpack Compose: a page with a back button, an optional
 * promotional banner, and a scrolling list of brokers followed by fixed footer rows.
 * ConnectYourBrokerScreen puts the banner above ConnectYourBrokerContent, whose LazyColumn is
 * filled by addContent. addContent works out the displayable brokers once and passes that same
 * list to the row and error builders. It then adds a loading spinner, broker rows, an error row
 * and footer rows in that order. Every user action leaves through the one onIntent callback as a
 * ConnectYourBrokerIntent; the only state held here is the remembered scroll position.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.intent.ConnectYourBrokerIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.state.ConnectYourBrokerState
import finance.iris.autopilot.presentation.screens.delegate.state.BrokerageEnabledDelegateState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay
import finance.iris.autopilot.presentation.common.textfield.errorMessageWithTryAgain
import androidx.compose.foundation.layout.fillMaxWidth
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun ConnectYourBrokerContent(
    modifier: Modifier,
    screenState: ConnectYourBrokerState,
    brokerageDelegateState: BrokerageEnabledDelegateState,
    onIntent: (ConnectYourBrokerIntent) -> Unit,
) {
    // A Box is used so the two gradient views can be layered over the list instead of being laid
    // out beside it.
    Box(modifier = modifier) {
        // Remembered so the scroll position survives recomposition when either state object
        // changes.
        val listState = rememberLazyListState()

        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 40.dp)
        ) {
            addContent(
                state = brokerageDelegateState, screenState = screenState, onIntent = onIntent,
            )
        }

        // Declared after the LazyColumn inside the Box, so both gradients are drawn on top of the
        // list's top and bottom edges.
        BoxAlphaGradientView(
            Modifier.align(Alignment.BottomCenter), endColor = Color.White.value, isReverse = true
        )
        BoxAlphaGradientView(
            Modifier.align(Alignment.TopCenter), endColor = Color.White.value, isReverse = false
        )
    }
}

@Composable
fun ConnectYourBrokerScreen(
    onProceedIntent: (ConnectYourBrokerIntent) -> Unit,
    store: ConnectYourBrokerState,
    brokerageState: BrokerageEnabledDelegateState,
) {
    val appTitle = AppPageTitle.TextTitle(stringResource(id = R.string.connect_your_broker))
    AppPage(
        screenName = ScreenName.SelectBrokerage(),
        pageTitle = appTitle,
        topBarContent = { BackNavigationButton(onIntent = onProceedIntent) }) {
        // The banner sits above the list; the list takes the remaining height.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When referralLink is null, each safe-call read below yields null, which orEmpty then
            // replaces.
            val promotedBroker = store.referralLink
            // The promoted banner needs both a credit amount from the referral link and the
            // promotion flag, so the flag alone never shows it.
            connectYourBrokerBanner(
                name = promotedBroker?.broker,
                showOnlyUsBanner = store.isUSBadgeEnabled,
                showPromotedBanner = promotedBroker?.isCreditAmountAvailable.orEmpty() &&
                    store.isBrokeragePromotionBannerEnabled,
                alpha = promotedBroker?.creditAmount.orEmpty(),
                // The sheet opens only when a promoted broker names a broker.
                onClickPromotedBanner = {
                    if (promotedBroker?.broker != null) {
                        onProceedIntent(ConnectYourBrokerIntent.ShowPromotedBottomSheet)
                    }
                },
            )
            // With weight(1f, true) the list fills all height left under the banner, even when it
            // has few rows.
            ConnectYourBrokerContent(
                modifier = Modifier.weight(1f, true),
                screenState = store,
                brokerageDelegateState = brokerageState,
                onIntent = onProceedIntent
            )
        }
    }
}

@Composable
fun BackNavigationButton(onIntent: (ConnectYourBrokerIntent) -> Unit) {
    // One callback serves both the system back gesture and the toolbar button, so either path
    // sends exactly one NavigateUp intent.
    val backNavCallback: () -> Unit = { onIntent(ConnectYourBrokerIntent.NavigateUp) }
    // Intercepts the system back press while this button is in composition, routing it to the same
    // callback as the tap.
    BackHandler(onBack = backNavCallback)
    IconButton(onClick = backNavCallback) {
    }
}

/**
 * Brokers whose getInstitutionDisplay returns null are dropped here and never rendered. The
 * filtered list also decides the error row, so a non-empty raw list that filters to nothing still
 * counts as empty.
 */
fun LazyListScope.addContent(
    state: BrokerageEnabledDelegateState,
    screenState: ConnectYourBrokerState,
    onIntent: (ConnectYourBrokerIntent) -> Unit,
) {
    // Filter brokerageSorted to only include brokers with valid display info
    val displayableBrokerages = state.brokerageSorted.value.mapNotNull { brokerName ->
        brokerName.getInstitutionDisplay()?.let { display ->
            brokerName to display
        }
    }

    // The spinner shows only while loading with no error. During a retry (isLoading true, error
    // set) it is hidden, and the error row shows isTrying instead.
    if (state.isLoading && state.error == null) {
        item(key = "loading_indicator") { CircularProgressIndicator() }
    }

    // Rows are added after the spinner, so a reload that still has brokers shows the spinner above
    // the existing list.
    addBrokerageItems(
        brokerages = displayableBrokerages,
        screenState = screenState,
        onIntent = onIntent,
    )
    addErrorMessage(state, displayableBrokerages, onIntent)
    addFooterActions(onIntent)
}

fun LazyListScope.addBrokerageItems(
    brokerages: List<Pair<BrokerName, InstitutionDisplay>>,
    screenState: ConnectYourBrokerState,
    onIntent: (ConnectYourBrokerIntent) -> Unit,
) {
    // Keying by BrokerName lets animateItem follow a row when the sorted order changes. Compose
    // requires distinct keys, so a repeated BrokerName in brokerageSorted would throw. A null
    // contentType puts all rows under one shared type.
    items(
        items = brokerages, key = { it.first }, contentType = { null }) { (brokerName, display) ->
        BrokerageItemRow(
            brokerageName = display.title.orEmpty(),
            modifier = Modifier.clip(AvatarShape(0)).animateItem(),
            brokerage = brokerName,
            logoValue = display.logo,
            disabled = screenState.brokersInBeta.contains(brokerName),
            onBrokerClicked = { onIntent(ConnectYourBrokerIntent.OnBrokerageSelected(brokerName)) },
        )
    }
}

fun LazyListScope.addErrorMessage(
    state: BrokerageEnabledDelegateState,
    displayableBrokerages: List<Pair<BrokerName, InstitutionDisplay>>,
    onIntent: (ConnectYourBrokerIntent) -> Unit,
) {
    // The error row appears only when there is an error and nothing to list. For example, an error
    // after brokers have loaded keeps those brokers on screen and shows no error row.
    if (state.error != null && displayableBrokerages.isEmpty()) {
        item(key = "error_message") {
            errorMessageWithTryAgain(
                error = R.string.lbl_something_went_wrong,
                onPressTryAgain = { onIntent(ConnectYourBrokerIntent.ReloadAgain) },
                modifier = Modifier.fillMaxWidth(),
                isTrying = state.isLoading,
            )
        }
    }
}

/**
 * The three footer rows are always appended, whether the list is loading, failed or full. Each
 * wraps its IndexItem and onIntent in ScreenItemContent and renders it through
 * renderTradeHistoryError.
 */
fun LazyListScope.addFooterActions(onIntent: (ConnectYourBrokerIntent) -> Unit) {
    // Fixed string keys keep each footer row distinct from the loading and error items.
    item(key = "international_customers_new") {
        ScreenItemContent(
            itemPosition = IndexItem.INTERNATIONAL_CUSTOMERS,
            onIntent = onIntent
        ).renderTradeHistoryError()
    }

    item(key = "create_broker_account") {
        ScreenItemContent(itemPosition = IndexItem.CREATE_BROKER_ACCOUNT, onIntent = onIntent)
            .renderTradeHistoryError()
    }
    item(key = "i_dont_see_my_brokerage") {
        ScreenItemContent(itemPosition = IndexItem.BROKER_NOT_IN_LIST, onIntent = onIntent)
            .renderTradeHistoryError()
    }
}
