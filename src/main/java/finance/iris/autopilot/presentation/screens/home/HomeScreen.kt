/*
 * Hosts the home screen: the main content, a stack of bottom sheets and dialogs, and a collector
 * that turns one-shot HomeViewModel events into navigation, toasts, widget pin requests and
 * support contact. State flows one way: each sheet reads a StateFlow from the model through
 * collectAsState, and each user action goes back as a HomeIntent or PortfolioUiIntent through
 * onProceedIntent, so the model decides when a sheet opens or closes. HomeScreen is the public
 * entry point and calls HomeLaunchEffect, then the content, then RenderBottomSheets, in that
 * order. Navigation goes through the graph-scoped navigator from LocalGraphScopedViewModel.
 */
package finance.iris.autopilot.presentation.screens.home

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.helper.approvalFlowGraph
import finance.iris.autopilot.presentation.navigation.helper.paywallRouteFromScreen
import finance.iris.autopilot.presentation.navigation.navigator.navigateToLpoaGraph
import finance.iris.autopilot.presentation.navigation.route.AskWhyRoute
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.HolidayPromptRoute
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.navigation.route.UpgradeToYearlyRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.delegate.ProcessPortfolioActions
import finance.iris.autopilot.presentation.screens.home.composable.AddFundsFailedPaymentBottomSheet
import finance.iris.autopilot.presentation.screens.home.composable.PromptManagerContent
import finance.iris.autopilot.presentation.screens.home.composable.ApprovalFlowBottomSheet
import finance.iris.autopilot.presentation.screens.home.composable.CreditsInformationSheetModal
import finance.iris.autopilot.presentation.screens.home.composable.HomeScreen as HomeContent
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioActionSheetHome
import finance.iris.autopilot.presentation.screens.home.composable.SellPortfolioConfirmationSheet
import finance.iris.autopilot.presentation.screens.home.event.HomeUiEvent
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.BrokerageRequireAdditionalInfoSheet
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.TradingStateActionHandler
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.TradingStateBottomSheet
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.LPOAAutomaticTradingBottomSheet
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.LPOAPortfolioActionsBottomSheet
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable.NoticeBottomSheet
import finance.iris.autopilot.presentation.screens.notification.composable.NotificationPermissionHelper
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper
import finance.iris.autopilot.presentation.screens.profile.journey.composable.StepJourneyBottomSheet
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.widgets.trade.receiver.TradesWidgetReceiver
import kotlinx.coroutines.launch
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.presentation.navigation.route.ApprovalSettingRoute
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.profile.journey.composable.TeamPortfoliosCard
import finance.iris.autopilot.utils.openExternalApp

/**
 * Maps each HomeUiEvent from model.event to a side effect through launchEffectEvent. The
 * navigator, context, toast state and resources are read from composition locals up front, so the
 * event handler lambda can use them without reading locals itself.
 */
@Composable
private fun HomeLaunchEffect(model: HomeViewModel) {
    val navigator = LocalGraphScopedViewModel.current
    val contextLaunchEffect = LocalContext.current
    val toastConfig = LocalToastState.current
    val resources = LocalResources.current

    // Portfolio action handling for the same model is set up by this call, alongside the event
    // collector below.
    ProcessPortfolioActions(model)

    launchEffectEvent(model.event) { effect ->
        when (effect) {
            // Three events open the same approval flow graph and differ only in
            // PendingPositionType: POSITIONS_TO_REVIEW here, TRADES_QUEUED_WHILE_CLOSED for the
            // trades queue and POSITIONS_TO_REAPPROVE for remaining trades.
            HomeUiEvent.NavigateApprovalFlow -> {
                navigator.navigateTo(
                    approvalFlowGraph(
                        pendingPositionType = PendingPositionType.POSITIONS_TO_REVIEW
                    )
                )
            }

            HomeUiEvent.ReminderApprovalFlowSuccess -> {
                // Writing the shared toast state is what shows the success toast; its title and
                // subtitle are resolved through the resources captured above when the event
                // arrives.
                toastConfig.value = ToastConfig(
                    title = resources.getString(R.string.til_notification_approval_flow),
                    subtitle = resources.getString(R.string.desc_notification_approval_flow),
                    toastStyle = ToastStyle.SUCCESS_INTERNATIONAL
                )
            }

            is HomeUiEvent.NavigateToPaywall -> {
                // The paywall route is built only from the team id and type carried by the event.
                navigator.navigateTo(paywallRouteFromScreen(effect.teamId, effect.type))
            }

            is HomeUiEvent.NavigateToUpgradeToYearly -> {
                // fromSource receives the raw value of the event's source, not the source object
                // itself.
                navigator.navigateTo(
                    UpgradeToYearlyRoute(
                        effect.teamKey,
                        fromSource = effect.source.value
                    )
                )
            }

            HomeUiEvent.NavigateToTradesQueue -> {
                navigator.navigateTo(approvalFlowGraph(PendingPositionType.TRADES_QUEUED_WHILE_CLOSED))
            }

            is HomeUiEvent.DeletePilot -> {
                // Deletion starts at AskWhyRoute inside DeletePortfolioGraph, carrying the
                // autopilot settings of the portfolio named by the event.
                navigator.navigateTo(
                    DeletePortfolioGraph(effect.autopilotSettings, startRoute = AskWhyRoute)
                )
            }

            HomeUiEvent.WidgetDiscoverabilityVisible -> {
                logE("WidgetDiscoverabilityVisible", "enterHere")
                // The provider is the TradesWidgetReceiver component; getAppWidgetIds on it
                // returns the ids of trade widgets already placed.
                val appWidgetManager = AppWidgetManager.getInstance(contextLaunchEffect)
                val appWidgetProvider = ComponentName(contextLaunchEffect, TradesWidgetReceiver::class.java)
                // Offer to pin the trades widget only when none is placed yet
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    val currentWidgets = appWidgetManager.getAppWidgetIds(appWidgetProvider)

                    if (currentWidgets.isEmpty()) {
                        logE("WidgetDiscoverabilityVisible", " is request enabled")
                        // This PendingIntent is the callback handed to requestPinAppWidget;
                        // Android requires an explicit mutability flag on it, given here as
                        // FLAG_IMMUTABLE.
                        val pendingIntent = PendingIntent.getBroadcast(contextLaunchEffect, 0, Intent(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        // Discoverability is marked as seen before the system pin dialog opens, so
                        // it counts as shown even if the user declines. When pinning is
                        // unsupported or a widget already exists, nothing is marked, and a later
                        // event runs these checks again.
                        model.onProceedIntent(intent = HomeIntent.MarkWidgetDiscoverabilityAsSeen)
                        appWidgetManager.requestPinAppWidget(
                            appWidgetProvider, null, pendingIntent
                        )
                    }
                }
            }

            is HomeUiEvent.ContactSupport -> {
                // Two support channels. When the event says the in-app messenger is on, an
                // OpenedIntercomEvent with source "LandingView" is tracked and the composer opens
                // prefilled with lbl_can_i_talk_to_a_human, formatted with the event's message or
                // a fixed fallback text; if getIntercomClient returns null, only the tracking
                // happens. Otherwise an email composer opens through SupportInteractionHelper.
                if(effect.isIntercomEnabled){
                    (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl)
                        .track(OpenedIntercomEvent(source = "LandingView"))
                    getIntercomClient()?.displayMessageComposer(
                        resources.getString(
                            R.string.lbl_can_i_talk_to_a_human,
                            effect.message ?: "My portfolio needs attention by a Skyward rep."
                        )
                    )
                }else {
                    SupportInteractionHelper.sendEmail(
                        context = contextLaunchEffect,
                        email = "support@company.example"
                    )
                }
            }

              // Reuses the approval flow graph for positions that need approval again.
              HomeUiEvent.NavigateToRemainingTrades -> {
                navigator.navigateTo(approvalFlowGraph(PendingPositionType.POSITIONS_TO_REAPPROVE))
            }

            is HomeUiEvent.NavigateToLPOAAgreement -> {
                // Opens the LPOA graph with RIA redirection off and navigating up allowed; a
                // missing broker name becomes BrokerName.UNKNOWN__, while the portfolio key passes
                // through as given.
                navigator.navigateToLpoaGraph(
                    shouldRedirectRIA = false,
                    navigateUpEnabled = true,
                    brokerName = effect.brokerName ?: BrokerName.UNKNOWN__,
                    portfolioKey = effect.portfolioKey
                )
            }

              // Opens the holiday prompt as a plain route, with no arguments from the event.
              HomeUiEvent.NavigateToAutopilotHolidaysPrompt -> {
                navigator.navigateTo(HolidayPromptRoute)
            }
        }
    }
}

/**
 * Public entry point for the home tab. The two tab bar callbacks are not used here; they are
 * passed on to RenderBottomSheets, which calls them as a portfolio is selected or cleared.
 */
@Composable
fun HomeScreen(
    model: HomeViewModel,
    onHideTabBar: () -> Unit,
    onShowTabBar: () -> Unit
) {
    // Kept as a State, not a delegated value, so its current value can key the effect below.
    val rebalanceInfoPackageId = model.upgradeToYearlyID.collectAsState()

    HomeLaunchEffect(model)

    // Keyed on the package id: each time it changes to a non-null id, the yearly upgrade info is
    // preloaded. A null id does nothing, and recomposing with the same id does not relaunch the
    // effect.
    LaunchedEffect(rebalanceInfoPackageId.value) {
        rebalanceInfoPackageId.value?.let {
            model.preloadInfoUpgradeToYearly(it)
        }
    }

    // The main content fills the available space; the sheets are composed after it, outside this
    // Box.
    Box(modifier = Modifier.fillMaxSize()) {
        HomeContent(model)
    }
    // Sheets and dialogs are composed after the content on every recomposition; each one decides
    // its own visibility from the state it receives.
    RenderBottomSheets(model, onHideTabBar, onShowTabBar)
}

/**
 * Collects every sheet and dialog state from the model and wires each sheet's callbacks back to
 * intents. Most sheets are always composed and hide themselves from a null or false input; the
 * trades initiated dialog, the notice sheet and the team chooser are only composed while their
 * state is set. Two effects here also react to the selected portfolio.
 */
@Composable
private fun RenderBottomSheets(
    model: HomeViewModel,
    onHideTabBar: () -> Unit,
    onShowTabBar: () -> Unit
) {
    val navigator = LocalGraphScopedViewModel.current
    val approvalTradeSheetType by model.approvalTradeSheetType.collectAsState()
    val chooseTeamModal by model.chooseTeamModal.collectAsState()
    val isRebalanceLoading by model.isRebalanceLoading.collectAsState()
    val brokerageRequireAdditionalInfoVisible by model.brokerageRequireAdditionalInfoVisible.collectAsState()
    val portfolioOptionsMode by model.portfolioOptionsMode.collectAsState()
    // Kept as a State so the remembered lambda below reads the latest value when it is called, not
    // a captured copy.
    val selectedPortfolioRecurringInvestment = model.selectedPortfolioRecurringInvestment.collectAsState()
    val creditModal by model.creditModal.collectAsState()
    val lpoaAutomaticTradingModal by model.lpoaAutomaticTradingModal.collectAsState()
    val errorAddFunds by model.errorAddFunds.collectAsState()
    val noticeTypeBottomSheet by model.noticeTypeBottomSheet.collectAsState()
    val configurationState by model.configurationState.collectAsState()
    val notificationDelegateUiState by model.notificationDelegateUiState.collectAsState()
    val lpoaPortfolioActionModal by model.lpoaPortfolioAction.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val openTradingStateModal by model.isTradesInitiatedDialogVisible.collectAsState()
    val hoodModeData by model.hoodMode.collectAsState()
    val context = LocalContext.current

    // Held as State, not delegated, so the effects and click lambdas below read its value when
    // they run.
    val selectedPortfolio = model.selectedPortfolio.collectAsState()
    val sellPortfolioState = model.sellPortfolioState.collectAsState()

    val error = model.error.collectAsState()

    // The dialog is composed only while the model's trades initiated flag is true. Dismiss and
    // accept send the same intent, so both close it the same way; remember(model) keeps the
    // lambdas stable across recompositions. The message depends on configurationState.isMarketOpen
    // being exactly true, so a null value gets the market-closed text.
    if(openTradingStateModal) {
        CustomDialog(
            onDismiss = remember(model) {{
                model.onProceedIntent(HomeIntent.DismissTradeInitiatedDialog)
            }},
            onAccept = remember(model) {{
                model.onProceedIntent(HomeIntent.DismissTradeInitiatedDialog)
            }},
            title = "Trades Initiated",
            secondaryText = stringResource(R.string.ok),
            message = if(configurationState.isMarketOpen == true){
                "Your trades should be sent to Robinhood within seconds."
            }else{
                "Your trades will be sent to Robinhood when the market opens."
            }
        )
    }

    // Remembered per State object; when called during composition it reports whether the selected
    // portfolio has a recurring investment, for example false when that value is null.
    val portfolioOptionsShow = remember(selectedPortfolioRecurringInvestment) {
        { selectedPortfolioRecurringInvestment.value != null }
    }
    // The selected portfolio's settings key; orEmpty covers the case where none is selected.
    val selectedSettingsKey = { selectedPortfolio.value?.slavePortfolio?.autoPilotSettingsKey.orEmpty() }

    // Recurring investment, remove money and add money all go to the model as
    // PortfolioActionSelected with the current settings key, while approval settings navigates
    // straight to ApprovalSettingRoute without going through the model. Delete only opens the
    // confirmation sheet through an intent.
    PortfolioActionSheetHome(
        portfolioOptionMode = portfolioOptionsMode,
        dismissPortfolioAction = { model.onProceedIntent(HomeIntent.DismissPortfolioActions) },
        onRecurringInvestment = {
            model.onProceedIntent(HomeIntent.PortfolioActionSelected(PortfolioAction.RECURRING_INVESTMENT, selectedSettingsKey()))
        },
        hasRecurringInvestment = portfolioOptionsShow(),
        onSubtractAllocation = {
            model.onProceedIntent(HomeIntent.PortfolioActionSelected(PortfolioAction.REMOVE_MONEY, selectedSettingsKey()))
        },
        onAddMoney = {
            model.onProceedIntent(HomeIntent.PortfolioActionSelected(PortfolioAction.ADD_MONEY, selectedSettingsKey()))
        },
        onUpdateApprovalSettings = { navigator.navigateTo(ApprovalSettingRoute(selectedSettingsKey())) },
        showDeleteConfirmationSheet = { model.onProceedIntent(HomeIntent.ShowDeletePortfolioSheet) },
    )

            // The error dialog gets the current error value and "LandingView" as the screen name;
            // dismissing sends ErrorDismissed so the model can clear the error.
            ErrorDialog(
                error.value,
                "LandingView",
                onDismiss = { model.onProceedIntent(HomeIntent.ErrorDismissed) }
            )

            // Runs on first composition and again whenever the wrapped selection key changes: the
            // tab bar is hidden while a portfolio is selected and shown otherwise, including at
            // start when nothing is selected.
            LaunchedEffect(ImmutableWrapper(selectedPortfolio.value)) {
                if (selectedPortfolio.value != null)
                    onHideTabBar()
                else onShowTabBar()
            }

            // Forwards each non-null selection to portfolio handling as UpdatePortfolio. A null
            // selection sends nothing, so clearing the selection does not reset portfolio state
            // here.
            LaunchedEffect(selectedPortfolio.value) {
                selectedPortfolio.value?.let { portfolio ->
                    model.onProceedIntent(
                        intent = PortfolioUiIntent.UpdatePortfolio(
                            ImmutableWrapper(portfolio)
                        )
                    )
                }
            }

            // Confirm sends DeletePortfolioPressed; continue sends DeleteSelectedPilot and then
            // dismisses the sheet, in that order. With no portfolio selected, the broker falls
            // back to BrokerName.UNKNOWN__ and the team name to "Pilot". The sheet's mode comes
            // from sellPortfolioState.
            SellPortfolioConfirmationSheet(
                onConfirm = { model.onProceedIntent(HomeIntent.DeletePortfolioPressed) },
                onDismiss = { model.onProceedIntent(HomeIntent.DismissDeletePortfolioSheet) },
                onContinue = {
                    model.onProceedIntent(HomeIntent.DeleteSelectedPilot)
                    model.onProceedIntent(HomeIntent.DismissDeletePortfolioSheet)
                },
                brokerName = selectedPortfolio.value?.slavePortfolio?.brokerName ?: BrokerName.UNKNOWN__,
                teamName = selectedPortfolio.value?.slavePortfolio?.autopilotMasterPortfolio?.title
                    ?: "Pilot",
                type = sellPortfolioState.value
            )

            // Trading state sheet, driven by the separate portfolio UI state.
            RenderPortfolioBottomSheet(model)

            // The sheet takes the broker name as its content; the rebalance intent reads that name
            // again at click time and falls back to BrokerName.UNKNOWN__ if it has become null.
            // Contact support hides the sheet first, then sends ContactWithSupport with an empty
            // list, a RequireActionInBroker state for an unknown broker and no message.
            // isRebalanceCompleted is fed the model's isRebalanceLoading flag.
            BrokerageRequireAdditionalInfoSheet(
                name = brokerageRequireAdditionalInfoVisible,
                triggerRebalance = {
                    model.onProceedIntent(
                        HomeIntent.RebalanceNeedsBrokerInfo(brokerageRequireAdditionalInfoVisible ?: BrokerName.UNKNOWN__)
                    )
                },
                contactSupport = {
                    model.onProceedIntent(HomeIntent.HideBrokerageRequireAdditionalInfo)
                    model.onProceedIntent(
                        HomeIntent.ContactWithSupport(emptyList(), TradingState.RequireActionInBroker(BrokerName.UNKNOWN__), null)
                    )
                },
                isRebalanceCompleted = isRebalanceLoading,
                dismiss = { model.onProceedIntent(HomeIntent.HideBrokerageRequireAdditionalInfo) }
            )

            // Learn more hides the sheet before opening the external help page. The wrapper is
            // built from hoodModeData's inner value and is null when that value is absent.
            ApprovalFlowBottomSheet(
                newApprovalTradesSheetType = approvalTradeSheetType,
                onDismiss = { model.onProceedIntent(HomeIntent.HideApprovalBottomSheet) },
                onPressButton = { model.onProceedIntent(HomeIntent.PressedContinueApprovalFlow(it)) },
                onPressLearnMore = {
                    model.onProceedIntent(HomeIntent.HideApprovalBottomSheet)
                    context.openExternalApp("https://docs.example/Approval-Process-During-Market-Hours", null)
                },
                wrapper = hoodModeData.value?.let { ImmutableWrapper(it) }
            )

            // Composed only while a notice type is set; dismissing asks the model to clear it.
            noticeTypeBottomSheet?.let { type ->
                NoticeBottomSheet(
                    notice = type,
                    onDismiss = {
                        model.onProceedIntent(intent = HomeIntent.HideNoticeBottomSheet)
                    }
                )
            }

            // The prompts (KYC update, incomplete KYC, RIA, EDC) open their screens from here.
            PromptManagerContent(model) { navigator.navigateTo(it) }

            // Dismissal runs in the screen's remembered coroutine scope, so it is cancelled if
            // this composition leaves the screen before it finishes.
            AddFundsFailedPaymentBottomSheet(
                portfolio = errorAddFunds,
                onDismissed = { portfolioId, option ->
                    coroutineScope.launch {
                        model.dismissAddFundsState(portfolioId, option)
                    }
                }
            )

            // Contact support sends a fixed rejection message with no trading state. The agreement
            // action forwards the item's portfolio key, team key, LPOA status and broker name as
            // NavigateToLPOAAgreement.
            LPOAAutomaticTradingBottomSheet(
                trading = lpoaAutomaticTradingModal,
                onDismiss = {
                    model.onProceedIntent(intent = HomeIntent.DismissLPOASheet)
                },
                contactSupport = {
                    model.onProceedIntent(
                        HomeIntent.ContactWithSupport(emptyList(), null, "Your Agreement was Rejected by Schwab, get more information.")
                    )
                },
                navigateToLpoaAgreement = {
                    model.onProceedIntent(
                        HomeIntent.NavigateToLPOAAgreement(it.portfolioKey, it.teamKey, it.lpoaStatus, it.brokerName)
                    )
                }
            )

            // Takes the same support and agreement handlers as the automatic trading sheet, driven
            // by the portfolio action state instead.
            LPOAPortfolioActionsBottomSheet(
                lpoaPortfolioActionModal,
                onDismiss = {
                    model.onProceedIntent(HomeIntent.DismissLPOAPortfolioAction)
                },
                contactSupport = {
                    model.onProceedIntent(
                        HomeIntent.ContactWithSupport(emptyList(), null, "Your Agreement was Rejected by Schwab, get more information.")
                    )
                },
                navigateToLpoaAgreement = {
                    model.onProceedIntent(
                        HomeIntent.NavigateToLPOAAgreement(it.portfolioKey, it.teamKey, it.lpoaStatus, it.brokerName)
                    )
                }
            )

            // Shown while the notification delegate asks for permission validation; both outcomes
            // hide the validation and pass whether permission was granted.
            NotificationPermissionHelper(
                enabled = notificationDelegateUiState.isVisibleValidationPermission,
                permissionDenied = {
                    model.onProceedIntent(HomeIntent.HideValidationNotification(false))
                },
                permissionApproved = {
                    model.onProceedIntent(HomeIntent.HideValidationNotification(true))
                }
            )

            // The team chooser is composed only while the modal holds teams. Picking a team opens
            // its paywall with the landing credits banner as the source.
            chooseTeamModal?.let { teams ->
                StepJourneyBottomSheet(
                    onDismiss = {
                        model.onProceedIntent(HomeIntent.DismissAvailableCreditsSheet)
                    },
                    mapper = { team, modifier -> TeamPortfoliosCard(team = team, modifier = modifier) },
                    values = teams.value,
                    title = stringResource(R.string.til_unlock_trading_user_journey),
                    subtitle = stringResource(R.string.desc_unlock_trading_user_journey),
                    onClickItem = {
                        navigator.navigateTo(paywallRouteFromScreen(it.team.teamKey, PricingFlowSource.LandingCreditsBanner))
                    },
                )
            }

            // "Explore more portfolios" opens the discover tab; dismissing clears the modal
            // through an intent.
            CreditsInformationSheetModal(
                title = creditModal,
                navigateToPortfolios = { navigator.navigateTo(DiscoverRoute()) },
                dismiss = {
                    model.onProceedIntent(
                        intent = HomeIntent.DismissCreditsInformationSheet
                    )
                }
            )
}

/**
 * Shows the trading state sheet from portfolioUiState. A TradingStateActionHandler wraps
 * onProceedIntent and is created once per composition. The primary action is a
 * TradingStateModalHandler rebuilt only when the context changes; the secondary action ignores the
 * modal type and always sends ContactWithSupportPressed; dismiss sends
 * TradingStateBottomSheetDismissed.
 */
@Composable
private fun RenderPortfolioBottomSheet(
    model: HomeViewModel
) {
    val portfolioUiState by model.portfolioUiState.collectAsState()
    val tradingStateHandler = remember { TradingStateActionHandler(model::onProceedIntent) }
    val context = LocalContext.current

    // with brings the visibility flag and modal type of the collected state into scope for the
    // arguments below.
    with(portfolioUiState) {
        TradingStateBottomSheet(
            isVisible = isTradingBottomSheetVisible,
            tradingStateModalType = tradingBottomSheetType,
            primaryAction = remember(context) { TradingStateModalHandler(tradingStateHandler, context) },
            secondaryAction = remember {
                { _: TradingStateModalType -> tradingStateHandler.proceedIntent(PortfolioUiIntent.ContactWithSupportPressed) }
            },
            dismiss = remember {
                { tradingStateHandler.proceedIntent(PortfolioUiIntent.TradingStateBottomSheetDismissed) }
            }
        )
    }
}
