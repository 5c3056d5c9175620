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
import finance.iris.autopilot.presentation.modifiers.LocalToastConfig
import finance.iris.autopilot.presentation.navigation.helper.approvalFlowGraph
import finance.iris.autopilot.presentation.navigation.helper.paywallRouteFromScreen
import finance.iris.autopilot.presentation.navigation.navigator.navigateToLpoaGraph
import finance.iris.autopilot.presentation.navigation.route.AskWhyRoute
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.HolidayPromptRoute
import finance.iris.autopilot.presentation.navigation.route.HomeRoute
import finance.iris.autopilot.presentation.navigation.route.PortfolioPauseGraph
import finance.iris.autopilot.presentation.navigation.route.UpgradeToYearlyRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.delegate.ProcessPortfolioActions
import finance.iris.autopilot.presentation.screens.home.composable.AddFundsFailedPaymentBottomSheet
import finance.iris.autopilot.presentation.screens.home.composable.ApprovalFlowBottomSheet
import finance.iris.autopilot.presentation.screens.home.composable.CreditsInformationSheetModal
import finance.iris.autopilot.presentation.screens.home.composable.HomeContent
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

@Composable
private fun HomeLaunchEffect(model: HomeViewModel) {
    val ni = LocalGraphScopedViewModel.current
    val contextLaunchEffect = LocalContext.current
    val toastConfig = LocalToastConfig.current
    val resources = LocalResources.current

    ProcessPortfolioActions(model)

    // Each one-shot event from the model is handled here once. Navigation, toasts and support
    // actions run outside composition.
    launchEffectEvent(model.event) { effect ->
        when (effect) {
            HomeUiEvent.NavigateApprovalFlow -> {
                ni.navigateTo(
                    approvalFlowGraph(
                        pendingPositionType = PendingPositionType.POSITIONS_TO_REVIEW
                    )
                )
            }

            HomeUiEvent.ReminderApprovalFlowSuccess -> {
                // The toast is raised by writing the shared toast state. It is not shown directly
                // here.
                toastConfig.value = ToastConfig(
                    title = resources.getString(R.string.til_notification_approval_flow),
                    description = resources.getString(R.string.desc_notification_approval_flow),
                    style = ToastStyle.SUCCESS_INTERNATIONAL
                )
            }

            is HomeUiEvent.NavigateToPaywall -> {
                ni.navigateTo(paywallRouteFromScreen(effect.teamId, effect.type))
            }

            is HomeUiEvent.NavigateToUpgradeToYearly -> {
                ni.navigateTo(
                    UpgradeToYearlyRoute(
                        effect.teamKey,
                        screenRoute = effect.source.value
                    )
                )
            }

            HomeUiEvent.NavigateToTradesQueue -> {
                // Opens the approval flow on trades that were queued while the market was closed.
                ni.navigateTo(approvalFlowGraph(PendingPositionType.TRADES_QUEUED_WHILE_CLOSED))
            }

            is HomeUiEvent.DeletePilot -> {
                ni.navigateTo(
                    DeletePortfolioGraph(effect.autopilotSettings, screenRoute = AskWhyRoute)
                )
            }

            HomeUiEvent.WidgetDiscoverabilityVisible -> {
                logE("WidgetDiscoverabilityVisible", "enterHere")
                // When the launcher can't take pin requests, this event does nothing and the
                // prompt is not marked as seen, so it can fire again later.
                val appWidgetManager = AppWidgetManager.getInstance(contextLaunchEffect)
                val appWidgetProvider = ComponentName(contextLaunchEffect, TradesWidgetReceiver::class.java)
                // Offer to pin the trades widget only when none is placed yet
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    // Any instance already placed, on any home screen, suppresses the pin prompt.
                    val currentWidgets = appWidgetManager.getAppWidgetIds(appWidgetProvider)

                    if (currentWidgets.isEmpty()) {
                        logE("WidgetDiscoverabilityVisible", " is request enabled")
                        // The platform requires an explicit mutability flag on recent Android
                        // versions. FLAG_IMMUTABLE meets that requirement because nothing fills in
                        // this intent later.
                        val pendingIntent = PendingIntent.getBroadcast(contextLaunchEffect, 0, Intent(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        // The prompt is marked as seen before the pin request goes out.
                        // requestPinAppWidget only opens the system dialog and returns, so the
                        // prompt counts as seen whether the user accepts or declines it.
                        model.onProceedIntent(intent = HomeIntent.MarkWidgetDiscoverabilityAsSeen)
                        appWidgetManager.requestPinAppWidget(
                            appWidgetProvider, null, pendingIntent
                        )
                    }
                }
            }

            is HomeUiEvent.ContactSupport -> {
                // The Intercom path and the email fallback are exclusive. Only the Intercom path
                // records analytics.
                if(effect.isIntercomEnabled){
                    (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl)
                        .track(OpenedIntercomEvent(screenName = "LandingView"))
                    // If no Intercom client is available, no composer opens, but the analytics
                    // event above has already been tracked. When the event carries no message, a
                    // fixed fallback text fills the string's argument.
                    getIntercomClient()?.displayMessageComposer(
                        resources.getString(
                            R.string.lbl_can_i_talk_to_a_human,
                            effect.message ?: "My portfolio needs attention by a Skyward rep."
                        )
                    )
                }else {
                    SupportInteractionHelper.openEmailSupport(
                        context = contextLaunchEffect,
                        email = "support@company.example"
                    )
                }
            }

              HomeUiEvent.NavigateToRemainingTrades -> {
                ni.navigateTo(approvalFlowGraph(PendingPositionType.POSITIONS_TO_REAPPROVE))
            }

            is HomeUiEvent.NavigateToLPOAAgreement -> {
                // A missing broker name falls back to UNKNOWN__, so the flow always receives a
                // non-null broker.
                navigateToLpoaGraph(
                    navigator = ni,
                    isUpdateFlow = false,
                    approveDirectly = true,
                    brokerName = effect.brokerName ?: BrokerName.UNKNOWN__,
                    portfolioKey = effect.portfolioKey
                )
            }

              HomeUiEvent.NavigateToAutopilotHolidaysPrompt -> {
                ni.navigateTo(HolidayPromptRoute)
            }
        }
    }
}

@Composable
fun HomeScreen(
    model: HomeViewModel,
    onHideTabBar: () -> Unit,
    onShowTabBar: () -> Unit
) {
    // Kept as a State so the effect below can key on its current value.
    val rebalanceInfoPackageId = model.upgradeToYearlyID.collectAsState()

    HomeLaunchEffect(model)

    // Keyed on the id value, so the preload runs once per distinct id. A null id skips the
    // preload.
    LaunchedEffect(rebalanceInfoPackageId.value) {
        rebalanceInfoPackageId.value?.let {
            model.preloadInfoUpgradeToYearly(it)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        HomeContent(model)
    }
    RenderBottomSheets(model, onHideTabBar, onShowTabBar)
}

@Composable
private fun RenderBottomSheets(
    model: HomeViewModel,
    onHideTabBar: () -> Unit,
    onShowTabBar: () -> Unit
) {
    val ni = LocalGraphScopedViewModel.current
    val approvalTradeSheetType by model.approvalTradeSheetType.collectAsState()
    val chooseTeamModal by model.chooseTeamModal.collectAsState()
    val isRebalanceLoading by model.isRebalanceLoading.collectAsState()
    val brokerageRequireAdditionalInfoVisible by model.brokerageRequireAdditionalInfoVisible.collectAsState()
    val portfolioOptionsMode by model.portfolioOptionsMode.collectAsState()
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

    val selectedPortfolio = model.selectedPortfolio.collectAsState()
    val sellPortfolioState = model.sellPortfolioState.collectAsState()

    val error = model.error.collectAsState()

    // A null market state counts as closed, so the "when the market opens" text is shown.
    if(openTradingStateModal) {
        CustomDialog(
            onDismiss = remember(model) {{
                model.onProceedIntent(HomeIntent.DismissTradesInitiatedDialog)
            }},
            onConfirm = remember(model) {{
                model.onProceedIntent(HomeIntent.DismissTradesInitiatedDialog)
            }},
            title = "Trades Initiated",
            confirmText = stringResource(R.string.ok),
            confirmButtonColor = "",
            description  = if(configurationState.isMarketOpen() == true){
                "Your trades should be sent to Robinhood within seconds."
            }else{
                "Your trades will be sent to Robinhood when the market opens."
            }
        )
    }

    // The key is the State object, which stays the same instance across recompositions, so the
    // lambda is built once. It reads .value when invoked, so each call below reflects the current
    // recurring investment.
    val portfolioOptionsShow = remember(selectedPortfolioRecurringInvestment) {
        { selectedPortfolioRecurringInvestment.value != null }
    }

    // onPause navigates to the pause graph first and then closes the options sheet.
    PortfolioActionSheetHome(
        portfolioOptionsMode = portfolioOptionsMode,
        portfolioOptionsShow = portfolioOptionsShow(),
        onCancelPortfolio = { model.onIntent(intent = HomeIntent.CancelPortfolio) },
        onOpenPortfolio = { model.onIntent(intent = HomeIntent.OpenPortfolio) },
        onSellPortfolio = { model.onIntent(intent = HomeIntent.SellPortfolio) },
        onEditPortfolio = { model.onIntent(intent = HomeIntent.EditPortfolio) },
        onPause = {
            ni.navigateTo(PortfolioPauseGraph)
            model.onIntent(HomeIntent.DismissPortfolioOptions)
        },
        onDismiss = {
            model.onProceedIntent(HomeIntent.DismissPortfolioOptions)
        },
    )

            ErrorDialog(
                error.value,
                "LandingView",
                onDismiss = { model.onProceedIntent(HomeIntent.ErrorHandled) }
            )

            // The tab bar is hidden while a portfolio is selected and shown again when the
            // selection clears. The effect restarts whenever the wrapped key compares unequal.
            LaunchedEffect(ImmutableWrapper(selectedPortfolio.value)) {
                if (selectedPortfolio.value != null)
                    onHideTabBar()
                else onShowTabBar()
            }

            // Each non-null selection is pushed into the portfolio state. Clearing the selection
            // leaves that state as it was.
            LaunchedEffect(selectedPortfolio.value) {
                selectedPortfolio.value?.let { portfolio ->
                    model.onProceedIntent(
                        intent = PortfolioUiIntent.UpdatePortfolio(
                            ImmutableWrapper(portfolio)
                        )
                    )
                }
            }

            // With no portfolio selected, the sheet still renders with an unknown broker and the
            // title "Pilot".
            SellPortfolioConfirmationSheet(
                onCancelPortfolio = { model.onIntent(HomeIntent.CancelPortfolio) },
                onConfirmPortfolio = {
                    model.onProceedIntent(HomeIntent.ConfirmSellPortfolio)
                },
                onPause = { model.onProceedIntent(HomeIntent.DismissSellPortfolio) },
                brokerName = selectedPortfolio.value?.slavePortfolio?.brokerName ?: BrokerName.UNKNOWN__,
                portfolioName = selectedPortfolio.value?.slavePortfolio?.autopilotMasterPortfolio?.title
                    ?: "Pilot",
                state = sellPortfolioState.value
            )

            RenderPortfolioBottomSheet(model)

            BrokerageRequireAdditionalInfoSheet(
                visible = brokerageRequireAdditionalInfoVisible,
                setApiInput = {
                    model.onActions(
                        HomeAction.SetBrokerageRequireAdditionalInfo(brokerageRequireAdditionalInfoVisible)
                    )
                },
                dismiss = { model.onProceedIntent(HomeIntent.DismissBrokerageRequireAdditionalInfo) },
                isRebalanceLoading = isRebalanceLoading,
                saveAdditionalTeamInfo = { model.onProceedIntent(HomeIntent.RebalanceWithBrokerData) }
            )

            ApprovalFlowBottomSheet(
                type = approvalTradeSheetType,
                onDismiss = { model.onProceedIntent(HomeIntent.DismissApprovalFlow) },
                onChange = { model.onIntent(it) },
                onApproval = {
                    model.onActions(
                        HomeAction.ApproveTrade(
                            contextProvider = context
                        )
                    )
                },
                hoodData = hoodModeData
            )

            // The notice sheet is composed only while a notice type is set.
            noticeTypeBottomSheet?.let { type ->
                NoticeBottomSheet(
                    type = type,
                    onDismiss = {
                        model.onProceedIntent(intent = HomeIntent.DismissNoticeSheet)
                    }
                )
            }

            AddFundsFailedPaymentBottomSheet(
                error = errorAddFunds,
                actions = { portfolioId, option ->
                    coroutineScope.launch {
                        // The scope belongs to this composable. Leaving composition cancels a
                        // dismissal that is still running.
                        model.dismissAddFundsState(portfolioId, option)
                    }
                }
            )

            LPOAAutomaticTradingBottomSheet(
                portfolioId = lpoaAutomaticTradingModal,
                onDismiss = {
                    model.onProceedIntent(
                        intent = HomeIntent.DismissLPOAAutomaticTrading(false)
                    )
                },
                onConfirm = {
                    model.onProceedIntent(
                        intent = HomeIntent.DismissLPOAAutomaticTrading(true)
                    )
                },
                onChange = {
                    model.onIntent(it)
                }
            )

            LPOAPortfolioActionsBottomSheet(
                lpoaPortfolioActionModal,
                onDismiss = {
                    model.onIntent(HomeIntent.DismissTradingAutomations)
                },
                onConfirmTrade = {
                    model.onIntent(HomeIntent.StartRebalance)
                },
                setAction = {
                    model.onIntent(it)
                }
            )

            NotificationPermissionHelper(
                model = notificationDelegateUiState.isVisibleValidationPermission,
                onDismiss = {
                    model.onProceedIntent(HomeIntent.DismissSystemNotificationsFeature)
                },
                onConfirm = {
                    model.onProceedIntent(HomeIntent.ValidateNotificationFeature)
                }
            )

            // The journey sheet is composed only while the modal holds steps.
            chooseTeamModal?.let { journeySteps ->
                StepJourneyBottomSheet(
                    onDismiss = {
                        model.onProceedIntent(HomeIntent.DismissUnlockTradingUserJourney)
                    },
                    headerContent = {},
                    steps = journeySteps.value,
                    title = stringResource(R.string.til_unlock_trading_user_journey),
                    description = stringResource(R.string.desc_unlock_trading_user_journey),
                    onStepClick = {
                        model.onIntent(it)
                    },
                )
            }

            // Dismissing this sheet navigates to the home route instead of clearing the modal
            // through an intent.
            CreditsInformationSheetModal(
                model = creditModal,
                onDismiss = { ni.navigateTo(HomeRoute) },
                onCheckMyRemainingCredits = {
                    model.onProceedIntent(
                        intent = HomeIntent.CleanCreditsRemainingCreditsModal
                    )
                }
            )
}

@Composable
private fun RenderPortfolioBottomSheet(
    model: HomeViewModel
) {
    val portfolioUiState by model.portfolioUiState.collectAsState()
    // Created once, so the sheet callbacks below stay the same instances across recompositions.
    val tradingStateHandler = remember { TradingStateActionHandler(model::onProceedIntent) }
    val context = LocalContext.current

    with(portfolioUiState) {
        TradingStateBottomSheet(
            visible = isTradingBottomSheetVisible,
            type = tradingBottomSheetType,
            modalHandler = remember(context) {
                { action -> tradingStateHandler.handleModalAction(action, context) }
            },
            onEvent = remember { tradingStateHandler::onEvent },
            onDismiss = remember { tradingStateHandler::handleDismiss }
        )
    }
}
