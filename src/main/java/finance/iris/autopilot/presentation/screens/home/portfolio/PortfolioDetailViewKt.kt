/*
 * Shows one portfolio's detail screen as a single column built from two state flows of the
 * delegate: portfolio state and content-update state. The column stacks action buttons, trading
 * state, an investor update, trade history and holdings. The investor update appears above trade
 * history while its first item is not viewed and below holdings otherwise, so it is shown in at
 * most one place. Taps become PortfolioUiIntent values for the delegate, or HomeIntent values for
 * the home handler. One-off events from the delegate's eventUi flow are turned into navigation,
 * home intents or a support contact by HandleUiEvents.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.utils.getIntercomMessage
import finance.iris.autopilot.domain.full.models.utils.getMessage
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.navigation.helper.approvalFlowGraph
import finance.iris.autopilot.presentation.navigation.helper.paywallRouteFromScreen
import finance.iris.autopilot.presentation.navigation.helper.portfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.navigator.navigateToLpoaGraph
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs
import finance.iris.autopilot.presentation.navigation.route.HoldingsRoute
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateListRoute
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateDetailRoute
import finance.iris.autopilot.presentation.navigation.route.RiaAgreementRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.UpdateAccountTierLPOARoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.CashHoldingRow
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.holdingRow
import finance.iris.autopilot.presentation.screens.home.composable.HoldingDisplayTypeBottomSheet
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioActions
import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.PDTBottomSheet
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.TradeHistoryStates
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.RenderTradingStateSection
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.PortfolioContentUpdateState
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.screens.investorUpdate.list.composable.InvestorUpdateRow
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import finance.iris.autopilot.utils.domainHelper.getConnectRoute
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.flow.Flow

/**
 * Renders only the first content item, then a View all button. With an empty list, only the title,
 * the button and the spacers remain. A row tap sends that item's contentKey back as
 * PressedInvestorUpdate.
 */
@Composable
private fun investorUpdateSection(
    investorUpdate: PortfolioContentUpdateState,
    viewAllRoute: ScreenRoute,
    onRoute: (ScreenRoute) -> Unit,
    onIntent: (PortfolioUiIntent) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        sectionTitle(stringResource(R.string.investor_update))
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
        // firstOrNull turns an empty list into null, which skips the row and its divider.
        val content = investorUpdate.content.value.firstOrNull()
        if (content != null) {
            // Keying on contentKey ties the row's composition to this item. When the first item
            // becomes a different one, the row starts fresh instead of reusing the previous item's
            // remembered state.
            key(content.contentKey) {
                InvestorUpdateRow(
                    investor = content,
                    onClick = {
                        onIntent(PortfolioUiIntent.PressedInvestorUpdate(content.contentKey))
                    },
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                    messageTextStyle = APFont.labelSmall.copy(color = APColor.secondaryText, fontWeight = FontWeight.Normal)
                )
                Divider(Modifier.padding(top = 20.dp))
            }
        }
        // View all always routes to viewAllRoute, whether or not any row was shown.
        ViewAllButton(
            modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
            onClick = { onRoute(viewAllRoute) }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))
    }
}

/**
 * Draws nothing at all when there are no positions, even if a cash holding exists. Otherwise it
 * shows the cash row, up to five positions, and then either a View all button or a spacer.
 */
@Composable
private fun holdingsSection(
    portfolioUiState: SlavePortfolioUiState,
    cashHolding: SlaveAutoPilotPortfoliosGet.CurrentPosition?,
    onProceedIntent: (PortfolioUiIntent) -> Unit,
    onRoute: (ScreenRoute) -> Unit
) {
    // The same callback serves as both the sheet action and the sheet dismiss on every holding
    // row, so either one opens the approval action sheet.
    val onTradeClick: () -> Unit = { onProceedIntent(PortfolioUiIntent.ShowApprovalActionSheet) }
    // A null portfolio gives an empty list, which hides the whole section.
    val holdings = portfolioUiState.slavePortfolio.value?.sortedPositions ?: emptyList()
    // This amount only decides whether the cash row is drawn; the row itself shows the cashHolding
    // position.
    val cashHoldingAmount = portfolioUiState.slavePortfolio.value?.slavePortfolio?.autoPilotCashHolding?.marketValue.orEmpty()
    val holdingDisplayType = portfolioUiState.currentHoldingDisplayType
    // Passed to the cash row as its tap action and to each holding row, so tapping either opens
    // the display-type sheet.
    val onBottomSheetActive: () -> Unit = { onProceedIntent(PortfolioUiIntent.ShowHoldingDisplayBottomSheet) }
    if (holdings.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            sectionTitle(stringResource(R.string.your_holdings))
            Spacer(modifier = Modifier.height(8.dp))
            // The cash row sits above the positions and is not counted among the five shown.
            cashHolding(
                cashHoldingAmount,
                cashHolding,
                holdingDisplayType,
                onBottomSheetActive
            )
            holdingsList(
                holdings.take(5),
                holdingDisplayType,
                onBottomSheetActive,
                onTradeClick
            )
            // For example, 7 positions show 5 rows plus View all. 3 positions without restrictions
            // show 3 rows and a spacer, but with restrictions View all still appears.
            if ((holdings.size > 5) || portfolioUiState.hasRestrictions) {
                // The portfolio key and the display type name go into the route, so the full
                // holdings screen opens in the same display mode.
                val portfolioKey = portfolioUiState.slavePortfolio.value?.autoPilotSettingsKey.orEmpty()
                ViewAllButton(
                    modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
                    onClick = { onRoute(HoldingsRoute(portfolioKey, holdingDisplayType.name)) }
                )
            } else {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
            }
        }
    }
}

/**
 * Emits one holdingRow per position, labelled with its symbol. Each position is wrapped in
 * ImmutableWrapper before it is passed down.
 */
@Composable
private fun holdingsList(
    holdings: List<SlaveAutoPilotPortfoliosGet.CurrentPosition>,
    holdingDisplayType: HoldingDisplayType,
    onBottomSheetActive: () -> Unit,
    onTradeClick: () -> Unit,
) {
    holdings.forEach { position ->
        holdingRow(
            ImmutableWrapper(position),
            holdingDisplayType,
            { Text(text = position.symbol) },
            onBottomSheetActive,
            onSheetAction = onTradeClick,
            onSheetDismiss = onTradeClick
        )
    }
}

/**
 * The row appears only when the amount is above zero and a cash position exists. A zero or
 * negative amount hides it even when the position is present. The caller passes the display-type
 * sheet opener as onTradeClick.
 */
@Composable
private fun cashHolding(
    cashHoldingAmount: Double,
    cashHolding: SlaveAutoPilotPortfoliosGet.CurrentPosition?,
    holdingDisplayType: HoldingDisplayType,
    onTradeClick: () -> Unit
) {
    if (cashHoldingAmount > 0 && cashHolding != null) {
        CashHoldingRow(ImmutableWrapper(cashHolding), holdingDisplayType, onTradeClick)
    }
}

@Composable
private fun bottomSheets(
    portfolioUiState: SlavePortfolioUiState,
    onAction: (PortfolioUiIntent) -> Unit
) {
    // Each sheet follows its own visibility flag and is dismissed through its own intent.
    PDTBottomSheet(
        showSheet = portfolioUiState.isPDTRestrictionSheetVisible,
        dismiss = { onAction(PortfolioUiIntent.DismissPDTRestriction) }
    )
    // updateHolding forwards the picked type inside UpdateHoldingDisplay. Closing the sheet is a
    // separate intent, so a selection does not by itself dismiss it here.
    HoldingDisplayTypeBottomSheet(
        showSheet = portfolioUiState.isHoldingDisplayBottomSheetVisible,
        currentHoldingType = portfolioUiState.currentHoldingDisplayType,
        updateHolding = { onAction(PortfolioUiIntent.UpdateHoldingDisplay(it)) },
        dismiss = { onAction(PortfolioUiIntent.DismissHoldingDisplayBottomSheet) }
    )
}

/**
 * The horizontal padding is chained after the caller's modifier, so anything the caller supplies
 * applies outside that padding.
 */
@Composable
fun sectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium)),
        color = Color.Black,
        fontWeight = FontWeight.Bold,
        style = APFont.headline
    )
}

/**
 * Collects each event once through launchEffectEvent. Every event leads to one outcome: a
 * navigation on the graph-scoped navigator (always with false as the second argument), a
 * HomeIntent for the home handler, or a support contact.
 */
@Composable
fun HandleUiEvents(events: Flow<PortfolioDetailUiEvent>, onProceedIntent: (HomeIntent) -> Unit) {
    // The context is read during composition so the email fallback below can use it.
    val context = LocalContext.current
    val navigator = LocalGraphScopedViewModel.current
    events.launchEffectEvent { event ->
        when (event) {
            is PortfolioDetailUiEvent.PortfolioSelected ->
                navigator.navigateTo(
                    portfolioDetailRoute(
                        event.portfolioKey,
                        ReviewPortfolioFrom.PORTFOLIO_LANDING_CARD,
                        ReviewPortfolioFrom.PORTFOLIO_LANDING_CARD
                    ),
                    false
                )
            // Both brokerage cases go through navigateToInstitution. The specific case builds its
            // args from the promoted broker's name.
            PortfolioDetailUiEvent.NavigateToCreateBrokerAccount ->
                navigator.navigateToInstitution(CreateBrokerageRoute, false)
            is PortfolioDetailUiEvent.NavigateToCreateSpecificBroker ->
                navigator.navigateToInstitution(
                    CreateSpecificBrokerageAccountArgs(event.promotedBroker.brokerName, false),
                    false
                )
            // Initial trades open the approval flow at POSITIONS_TO_REVIEW. The trades queue below
            // opens the same graph at TRADES_QUEUED_WHILE_CLOSED.
            PortfolioDetailUiEvent.NavigateToInitialTrades ->
                navigator.navigateTo(approvalFlowGraph(PendingPositionType.POSITIONS_TO_REVIEW), false)
            is PortfolioDetailUiEvent.NavigateToInvestorUpdate ->
                navigator.navigateTo(InvestorUpdateDetailRoute(event.contentKey), false)
            // Remaining trades, the brokerage info sheet and the approval modal are handled by the
            // home handler rather than by the navigator.
            PortfolioDetailUiEvent.NavigateToRemainingTrades -> onProceedIntent(HomeIntent.PressedRemainingTrades)
            is PortfolioDetailUiEvent.NavigateToReconnectBroker ->
                navigator.navigateToInstitution(event.broker.getConnectRoute(), false)

            is PortfolioDetailUiEvent.NavigateToLPOAAgreement -> navigator.navigateToLpoaGraph(
                false,
                true,
                event.brokerName,
                event.portfolioKey
            )

            is PortfolioDetailUiEvent.NavigateToAccountTierNotSupported -> navigator.navigateTo(
                UpdateAccountTierLPOARoute(event.brokerName, event.accountTier),
                false
            )

            PortfolioDetailUiEvent.NavigateToRiaAgreement -> navigator.navigateTo(RiaAgreementRoute, false)
            is PortfolioDetailUiEvent.OpenBrokerageRequireInfoSheet -> onProceedIntent(
                HomeIntent.ShowBrokerageRequireAdditionalInfo(
                    event.broker
                )
            )

            PortfolioDetailUiEvent.NavigateToTradesQueue -> navigator.navigateTo(
                approvalFlowGraph(PendingPositionType.TRADES_QUEUED_WHILE_CLOSED),
                false
            )

            PortfolioDetailUiEvent.ShowApprovalFlowModal -> onProceedIntent(HomeIntent.ShowApprovalBottomSheet)
            is PortfolioDetailUiEvent.NavigateToPaywall -> navigator
                .navigateTo(paywallRouteFromScreen(event.teamId, event.type), false)

            is PortfolioDetailUiEvent.ContactWithSupport -> {
                // With Intercom enabled, the open is tracked, the trading state error is logged
                // only when it has a message, and the composer opens prefilled with the trading
                // state text. Every Intercom call is a safe call, so nothing is logged or opened
                // when there is no Intercom client.
                if (event.isIntercomEnabled) {
                    // This tracking call is not a safe call, so the open is recorded with this
                    // screen's name even when no Intercom client exists.
                    MobileSdkServiceLocator.getAnalyticsClient().track(OpenedIntercomEvent("PortfolioDetailView"))
                    // A null message skips only the logged event; the composer still opens.
                    val message = event.tradingState.getMessage()
                    if (message != null) {
                        getIntercomClient()?.logEvent(
                            "trading_state_error",
                            mapOf("error_message" to message)
                        )
                    }
                    getIntercomClient()?.displayMessageComposer(
                        "Can I talk to a human? ${event.tradingState.getIntercomMessage()}"
                    )
                } else {
                    // Without Intercom, support is reached by email through the helper, using the
                    // context captured at composition.
                    SupportInteractionHelper.sendEmail(
                        context,
                        "support@company.example"
                    )
                }
            }
        }
    }
}

/**
 * Hosts the whole screen. It collects both state flows, wires up back handling, the event handler
 * and the sheets, then lays out the sections in a fixed order.
 */
@Composable
fun PortfolioDetailView(
    modifier: Modifier = Modifier,
    viewModel: PortfolioDetailDelegate,
    onNavigateUp: () -> Unit,
    onHomeProceedIntent: (HomeIntent) -> Unit
) {
    // Delegated with by, so every read of portfolioUiState, including those inside lambdas and the
    // local function, sees the latest collected value.
    val portfolioUiState by viewModel.portfolioUiState.collectAsState()
    // Rebuilt only when slavePortfolio changes. It turns the portfolio's cash holding into a
    // CurrentPosition so CashHoldingRow can take it. Symbol, name, percent, market value and
    // description are copied, and the remaining fields get fixed values. It is null when there is
    // no portfolio or no cash holding.
    val cashHolding = remember(portfolioUiState.slavePortfolio) {
        val portfolio = portfolioUiState.slavePortfolio.value?.slavePortfolio
        portfolio?.autoPilotCashHolding?.let {
            SlaveAutoPilotPortfoliosGet.CurrentPosition(
                it.symbol,
                it.name,
                "R.drawable.money",
                0.0,
                it.percentOfPortfolio,
                it.marketValue,
                0.0,
                0.0,
                0.0,
                it.assetDescription,
                -1.0
            )
        }
    }
    val investorUpdate by viewModel.contentUpdate.collectAsState()
    val navigator = LocalGraphScopedViewModel.current
    // remember has no keys, so this lambda is created once and keeps the navigator read on the
    // first composition.
    val onRoute: (ScreenRoute) -> Unit = remember {
        { route -> navigator.navigateTo(route, false) }
    }

    // Only the action buttons use this local mapping: an action goes to the home handler for the
    // selected portfolio's settings key. The other sections send their intents to the view model.
    fun onProceedIntent(action: PortfolioAction) {
        // The settings key is read when an action fires, not when the function is declared.
        onHomeProceedIntent(
            HomeIntent.PortfolioActionSelected(action, portfolioUiState.slavePortfolio.value?.autoPilotSettingsKey.orEmpty())
        )
    }
    // The updates' View all lists the pilot's updates.
    val investorUpdatesRoute = InvestorUpdateListRoute(null, portfolioUiState.slavePortfolio.value?.teamKey)

    // A system back press calls onNavigateUp instead of the default back behaviour.
    BackHandler(onBack = onNavigateUp)

    // Events go to the home handler, not to the delegate, so any HomeIntent they produce is
    // handled outside this screen.
    HandleUiEvents(viewModel.eventUi, onHomeProceedIntent)

    // The sheets are composed outside the Column, so they do not take space in the layout.
    bottomSheets(
        portfolioUiState,
        viewModel::onProceedIntent
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Display Actions
        if (portfolioUiState.isUnderCardStyle) {
            // When withdraw is hidden, exactly three actions are shown in this order. Otherwise
            // every PortfolioAction entry is shown in declaration order.
            val portfolioAction = ImmutableWrapper(
                if (portfolioUiState.portfolioActionsHideWithDraw) {
                    listOf(PortfolioAction.ADD_MONEY, PortfolioAction.RECURRING_INVESTMENT, PortfolioAction.REVIEW_PILOT)
                } else {
                    PortfolioAction.entries
                }
            )
            // The padding before clip is the outer margin, the background fills the rounded card,
            // and the last padding sits inside it. The fourth argument is 18.dp for the
            // three-action list and 16.dp for the full one.
            PortfolioActions(
                Modifier
                    .padding(top = dimensionResource(R.dimen.padding_medium))
                    .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_medium)))
                    .background(APColor.cardBackground)
                    .padding(vertical = dimensionResource(R.dimen.padding_medium)),
                Modifier,
                ::onProceedIntent,
                if (portfolioUiState.portfolioActionsHideWithDraw) 18.dp else 16.dp,
                items = portfolioAction
            )
        }

        // Gets both the intent callback and the delegate itself.
        RenderTradingStateSection(portfolioUiState, viewModel::onProceedIntent, viewModel)

        // Shown here only when the first item exists, is not viewed, and hasContent is true. For
        // example, one unviewed item shows the section above trade history.
        AnimatedVisibility(
            visible = (investorUpdate.content.value.firstOrNull()?.isNotViewed() ?: false) &&
                investorUpdate.hasContent
        ) {
            investorUpdateSection(
                investorUpdate,
                investorUpdatesRoute,
                onRoute,
                viewModel::onProceedIntent,
                Modifier
            )
        }

        // Trade history navigates through the same onRoute used by the View all buttons.
        TradeHistoryStates(portfolioUiState, onRoute)

        // Separates the upper sections from the holdings block, which may render nothing.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))

        // The cash position remembered above is passed in, so it is built once per portfolio
        // change rather than on every recomposition.
        holdingsSection(
            portfolioUiState,
            cashHolding,
            viewModel::onProceedIntent,
            onRoute
        )

        // This condition is the negation of the upper one except for hasContent. A viewed first
        // item shows the section here. If hasContent is true but the list is empty, it also shows
        // here, with no row.
        AnimatedVisibility(
            visible = !(investorUpdate.content.value.firstOrNull()?.isNotViewed() ?: false) &&
                investorUpdate.hasContent
        ) {
            investorUpdateSection(
                investorUpdate,
                investorUpdatesRoute,
                onRoute,
                viewModel::onProceedIntent,
                Modifier
            )
        }

    }
}
