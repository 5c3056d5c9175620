package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalResources
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.presentation.activity.composable.ToastDisplayType
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.screen.ActionButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalConfig
import finance.iris.autopilot.presentation.modifiers.LocalToastConfig
import finance.iris.autopilot.presentation.navigation.navigator.navigateToLpoaGraph
import finance.iris.autopilot.presentation.navigation.route.AddFundsAllocationRoute
import finance.iris.autopilot.presentation.navigation.route.AddFundsGraph
import finance.iris.autopilot.presentation.navigation.route.AllocationRoute
import finance.iris.autopilot.presentation.navigation.route.ConnectYourBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.InsufficientBuyingPowerRoute
import finance.iris.autopilot.presentation.navigation.route.KycIdentityMismatchRoute
import finance.iris.autopilot.presentation.navigation.route.KycMissingDataRoute
import finance.iris.autopilot.presentation.navigation.route.KycReconnectBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.LPOAManualRequiredRoute
import finance.iris.autopilot.presentation.navigation.route.TradingFeesRoute
import finance.iris.autopilot.presentation.navigation.route.WelcomeKycAndRiaRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable.NoCompatibleBottomSheet
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.event.SelectBrokerEvent
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.intent.SelectBrokerIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.LPOAAutomaticTradingBottomSheet
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.EditBrokeragesSheet
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.event.EditBrokerageEventDelegate
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * This screen collects the view model's flows and turns each one-shot event into a navigation,
 * toast or modal. User actions go back as SelectBrokerIntent values.
 */
@Composable
fun SelectBrokerAccountScreen(viewModel: SelectBrokerAccountViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    // This holds false until isValidCurrentPortfolio emits its first value.
    val isDisabledAll by viewModel.isValidCurrentPortfolio.collectAsState(false)
    val financialInfoState by viewModel.financialInfoState.collectAsState()
    val totalAmountPending by viewModel.totalAmountPending.collectAsState()
    val isLoadingItems by viewModel.isLoadingItems.collectAsState()
    val addFundsBannerVisible by viewModel.addFundsBannerVisible.collectAsState()
    val toastConfig = LocalToastConfig.current
    val resources = LocalResources.current
    val bottomModalConfig = LocalBottomModalConfig.current
    val navigator = LocalGraphScopedViewModel.current

    // Warn the user when loading the broker accounts takes more than 10 seconds
    LaunchedEffect(isLoadingItems) {
        if (isLoadingItems) {
            // The effect restarts whenever isLoadingItems changes, which cancels this delay. A
            // load that finishes within 10 seconds therefore never shows the toast, and a new load
            // starts a fresh 10-second wait.
            delay(10.seconds)
            toastConfig.value = ToastConfig(
                title = resources.getString(R.string.til_taking_longer_time_broker),
                description = resources.getString(R.string.desc_taking_longer_time_broker),
                style = ToastStyle.OTHER,
                displayDurationMs = 4.seconds
            )
        }
    }

    launchEffectEvent(viewModel.event) {
        when (it) {
            is SelectBrokerEvent.NeedsMoreBuyingPower -> {
                // The three portfolio events open the same InitiatePortfolioGraph with
                // AllocationState.Initial. They differ only in the start route: insufficient
                // buying power, trading fees or allocation.
                navigator.navigateToGraph(
                    InitiatePortfolioGraph(
                        it.autopilotSettings,
                        viewModel.parent.masterPortfolioKey.orEmpty(),
                        AllocationState.Initial,
                        InsufficientBuyingPowerRoute
                    ),
                    false
                )
            }

            is SelectBrokerEvent.GoToTradingFeesFirst -> {
                navigator.navigateToGraph(
                    InitiatePortfolioGraph(
                        it.autopilotSettings,
                        viewModel.parent.masterPortfolioKey.orEmpty(),
                        AllocationState.Initial,
                        TradingFeesRoute
                    ),
                    false
                )
            }

            is SelectBrokerEvent.SelectedValidPortfolio -> {
                navigator.navigateToGraph(
                    InitiatePortfolioGraph(
                        it.autopilotSettings,
                        viewModel.parent.masterPortfolioKey.orEmpty(),
                        AllocationState.Initial,
                        AllocationRoute
                    ),
                    false
                )
            }

            is SelectBrokerEvent.ShowModalReconnectBroker -> {
                // The reconnect sheet offers two ways out. One reconnects the broker, and the
                // other reloads the portfolios through RefreshPortfolios.
                val title =
                    resources.getString(R.string.til_modal_reconnect_broker_in_buying_power)
                val desc = resources.getString(
                    R.string.desc_modal_reconnect_broker_in_buying_power,
                    it.portfolioName
                )
                val buttons = listOf(
                    ActionButton(
                        title = resources.getString(R.string.btn_modal_reconnect_broker_in_buying_power),
                        buttonType = ButtonStyle.Regular,
                        action = {
                            viewModel.onProceedIntent(SelectBrokerIntent.GoToReconnectBroker)
                        }
                    ),
                    ActionButton(
                        title = resources.getString(R.string.lbl_try_again),
                        buttonType = ButtonStyle.StrokedBorder,
                        action = {
                            viewModel.onProceedIntent(SelectBrokerIntent.RefreshPortfolios)
                        }
                    )
                )
                val config =
                    ModalStyle.ConfirmationSheet(
                        title = title,
                        description = desc,
                        buttons = buttons,
                        smallIconSize = true
                    )
                // Assigning the shared modal state replaces whatever modal config was set before.
                bottomModalConfig.value = BottomModalConfig(style = config)
            }

            is SelectBrokerEvent.NavigateToIncreaseBuying -> {
                navigator.navigateToGraph(AddFundsGraph(it.autopilotSettings, AddFundsAllocationRoute), false)
            }

            is SelectBrokerEvent.NavigateToMismatchProfile -> {
                navigator.navigateToGraph(KycIdentityMismatchRoute(institutionKey = it.institutionKey), false)
            }

            SelectBrokerEvent.NavigateToRiaForm -> {
                navigator.navigateToGraph(WelcomeKycAndRiaRoute, false)
            }

            is SelectBrokerEvent.NavigateToMissingInformation -> {
                navigator.navigateToGraph(KycMissingDataRoute(institutionKey = it.institutionKey), false)
            }

            is SelectBrokerEvent.NavigateToReconnectBrokerError -> {
                navigator.navigateToGraph(KycReconnectBrokerRoute(institutionKey = it.institutionKey), false)
            }

            is SelectBrokerEvent.NavigateToReconnectBrokerage -> {
                navigator.navigateTo(it.navigate, false)
            }

            SelectBrokerEvent.NavigateToConnectAnotherBroker -> {
                navigator.navigateTo(ConnectYourBrokerRoute, false)
            }

            is SelectBrokerEvent.ShowToast -> {
                // The title is the same for both outcomes. Only the description and style follow
                // the display type, and any type other than SUCCESS is shown as the error variant.
                val title = resources.getString(R.string.til_remove_brokerage_account)
                val description = resources.getString(
                    if (it.displayType == ToastDisplayType.SUCCESS)
                        R.string.desc_remove_brokerage_account_success
                    else
                        R.string.desc_remove_brokerage_account_error
                )

                toastConfig.value = ToastConfig(
                    title = title,
                    description = description,
                    style = if (it.displayType == ToastDisplayType.SUCCESS) ToastStyle.SUCCESS_INTERNATIONAL else ToastStyle.ERROR,
                    displayDurationMs = 2.seconds,
                    spaceNavBar = it.displayType != ToastDisplayType.SUCCESS
                )
            }

            is SelectBrokerEvent.NavigateToLPOARejected -> {
                navigator.navigateToGraph(LPOAManualRequiredRoute(it.brokerName.name), false)
            }

            is SelectBrokerEvent.NavigateToLPOAAgreement -> {
                // This screen always asks for allocation to follow the LPOA flow. The portfolio
                // key and broker come from the event.
                navigator.navigateToLpoaGraph(
                    shouldRedirectRIA = it.shouldRedirectRIA,
                    toAllocateAfterLpoa = true,
                    brokerName = it.brokerName,
                    portfolioKey = it.portfolioKey
                )
            }
        }
    }

    launchEffectEvent(viewModel.editBrokerageEvent) {
        when (it) {
            // The edit-brokerages sheet's connect action uses the same route as
            // NavigateToConnectAnotherBroker.
            EditBrokerageEventDelegate.ConnectAnotherBroker -> {
                navigator.navigateTo(ConnectYourBrokerRoute, false)
            }
        }
    }

    // Dismissing the error dialog sends BackPressed to the view model instead of navigating here.
    ErrorDialog(state.error, "SelectPortfolioView") {
        viewModel.onProceedIntent(SelectBrokerIntent.BackPressed)
    }

    AppPage(
        screenName = ScreenName.SelectBrokerageAccount(),
        topBar = {
            BackHandler(onBack = navigator::goBack)
        },
        bottomBar = if (state.hideBottomBar) null else {
            {
            }
        },
    ) {
        Column {
        }
    }

    // The logged-out sheet is composed only while brokerLoggedOut is non-null. Both of its
    // callbacks go back to the view model, so it decides when the sheet goes away.
    state.brokerLoggedOut?.let { brokerName ->
        LPOAAutomaticTradingBottomSheet(
            brokerName = brokerName,
            onClose = {
                viewModel.onProceedIntent(SelectBrokerIntent.CloseBrokerDialog)
            },
            action = {
                viewModel.onProceedIntent(SelectBrokerIntent.ConnectBrokerLoggedOut)
            })
    }

    // The edit sheet always gets isGoldOrDiamond = true on this screen. Its missing institutions
    // come from the financial info data list.
    EditBrokeragesSheet(
        viewModel = viewModel,
        startConnectBroker = {
            viewModel.onProceedIntent(SelectBrokerIntent.ConnectAnotherBroker)
        },
        missingInstitutionId = financialInfoState.dataList,
        isGoldOrDiamond = true
    )

    // The config comes straight from state and may be null, so this sheet decides for itself
    // whether it is shown.
    NoCompatibleBottomSheet(
        modalConfig = state.currentPortfolioNoCompatible,
        goToAssets = {
            viewModel.onProceedIntent(SelectBrokerIntent.GoToConnectAssets)
        }
    )
}
