/*
 * Shows the broker account selection screen and connects its view model to the UI: several view
 * model flows are collected as Compose state, and user actions go back as SelectBrokerIntent
 * values through onProceedIntent. One-shot SelectBrokerEvent and EditBrokerageEventDelegate
 * emissions are turned into navigation calls or into writes to the shared toast and bottom modal
 * holders read from CompositionLocals. Modals such as the logged-out prompt, the error dialog and
 * the no-compatible sheet are driven by fields of the screen state, so the view model shows or
 * hides them by changing that state.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalResources
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.presentation.activity.composable.ToastDisplayType
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.common.textfield.DebouncedClickable
import finance.iris.autopilot.presentation.common.screen.ActionButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalConfig
import finance.iris.autopilot.presentation.modifiers.LocalToastState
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
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable.SelectBrokerAccountContent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.event.SelectBrokerEvent
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.intent.SelectBrokerIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.LoggedOutModal
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.EditBrokeragesSheet
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.event.EditBrokerageEventDelegate
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Top-level screen composable; all screen state comes from the given view model, and the
 * navigator, toast holder, modal holder and resources are read from CompositionLocals.
 */
@Composable
fun SelectBrokerAccountScreen(viewModel: SelectBrokerAccountViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    // isValidCurrentPortfolio() returns a flow, and remember(viewModel) keeps one flow per view
    // model so recomposition does not rebuild it and restart collection; until that flow first
    // emits, the value is false.
    val isDisabledAll by remember(viewModel) { viewModel.isValidCurrentPortfolio() }.collectAsState(false)
    val financialInfoState by viewModel.financialInfoState.collectAsState()
    val totalAmountPending by viewModel.totalAmountPending.collectAsState()
    val isLoadingItems by viewModel.isLoadingItems.collectAsState()
    val addFundsBannerVisible by viewModel.addFundsBannerVisible.collectAsState()
    // toastConfig and bottomModalConfig are shared mutable holders: assigning a new value to
    // .value is how this screen shows a toast or a bottom sheet, and each write replaces whatever
    // was there.
    val toastConfig = LocalToastState.current
    val resources = LocalResources.current
    val bottomModalConfig = LocalBottomModalConfig.current
    val navigator = LocalGraphScopedViewModel.current

    // Warn the user when loading the broker accounts takes more than 10 seconds
    LaunchedEffect(isLoadingItems) {
        // The effect is keyed on isLoadingItems, so a change in that flag cancels the running
        // coroutine; if loading starts and ends after 6 s, the delay is cancelled and no toast
        // appears, and the toast shows only if the flag stays true for the full 10 s.
        if (isLoadingItems) {
            delay(10.seconds)
            toastConfig.value = ToastConfig(
                title = resources.getString(R.string.til_taking_longer_time_broker),
                subtitle = resources.getString(R.string.desc_taking_longer_time_broker),
                toastStyle = ToastStyle.OTHER,
                duration = 4.seconds
            )
        }
    }

    // Runs the handler for each value emitted by viewModel.event; every branch either navigates or
    // writes to one of the shared holders, and no branch changes screen state directly.
    launchEffectEvent(viewModel.event) {
        when (it) {
            is SelectBrokerEvent.NeedsMoreBuyingPower -> {
                // This branch and the next two open InitiatePortfolioGraph with the same settings,
                // portfolio key and AllocationState.Initial, and differ only in the start route:
                // insufficient buying power, trading fees or allocation.
                navigator.navigateTo(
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
                navigator.navigateTo(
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
                navigator.navigateTo(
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
                // The description formats the event's portfolioName into the string resource, so
                // the sheet names the portfolio that needs reconnecting.
                val title =
                    resources.getString(R.string.til_modal_reconnect_broker_in_buying_power)
                val desc = resources.getString(
                    R.string.desc_modal_reconnect_broker_in_buying_power,
                    it.portfolioName
                )
                // Neither button navigates by itself; both go back to the view model as intents,
                // the first asking for brokerage reconnection and the second retrying with
                // InitialLoad(true).
                val buttons = listOf(
                    ActionButton(
                        title = resources.getString(R.string.btn_modal_reconnect_broker_in_buying_power),
                        style = ButtonStyle.Regular,
                        action = {
                            viewModel.onProceedIntent(SelectBrokerIntent.NavigateToReconnectBrokerage)
                        }
                    ),
                    ActionButton(
                        title = resources.getString(R.string.lbl_try_again),
                        style = ButtonStyle.StrokedBorder,
                        action = {
                            viewModel.onProceedIntent(SelectBrokerIntent.InitialLoad(true))
                        }
                    )
                )
                val config =
                    ModalStyle.ConfirmationSheet(
                        title = title,
                        subtitle = desc,
                        actionButtons = buttons,
                    )
                // Only the modal style is set here; showing the sheet depends on whoever observes
                // bottomModalConfig.
                bottomModalConfig.value = BottomModalConfig(modalStyle = config)
            }

            is SelectBrokerEvent.NavigateToIncreaseBuying -> {
                // Buying power is raised through the add funds graph, started at its allocation
                // route.
                navigator.navigateTo(AddFundsGraph(it.autopilotSettings, AddFundsAllocationRoute), false)
            }

            is SelectBrokerEvent.NavigateToMismatchProfile -> {
                navigator.navigateTo(KycIdentityMismatchRoute(institutionKey = it.institutionKey), false)
            }

            // NavigateToRiaForm and NavigateToConnectAnotherBroker are matched without "is", so
            // they are singletons with no payload.
            SelectBrokerEvent.NavigateToRiaForm -> {
                navigator.navigateTo(WelcomeKycAndRiaRoute, false)
            }

            is SelectBrokerEvent.NavigateToMissingInformation -> {
                navigator.navigateTo(KycMissingDataRoute(institutionKey = it.institutionKey), false)
            }

            is SelectBrokerEvent.NavigateToReconnectBrokerError -> {
                navigator.navigateTo(KycReconnectBrokerRoute(institutionKey = it.institutionKey), false)
            }

            is SelectBrokerEvent.NavigateToReconnectBrokerage -> {
                // The destination travels inside the event, so the view model decides where
                // reconnection leads.
                navigator.navigateTo(it.navigate, false)
            }

            SelectBrokerEvent.NavigateToConnectAnotherBroker -> {
                // Connecting another broker goes through navigateToInstitution instead of
                // navigateTo, the same call used for the edit-brokerage event below.
                navigator.navigateToInstitution(ConnectYourBrokerRoute, false)
            }

            is SelectBrokerEvent.ShowToast -> {
                // The title is the same for success and failure; only the description and style
                // depend on displayType, and any value other than SUCCESS gets the error text and
                // ToastStyle.ERROR.
                val title = resources.getString(R.string.til_remove_brokerage_account)
                val description = resources.getString(
                    if (it.displayType == ToastDisplayType.SUCCESS)
                        R.string.desc_remove_brokerage_account_success
                    else
                        R.string.desc_remove_brokerage_account_error
                )

                toastConfig.value = ToastConfig(
                    title = title,
                    subtitle = description,
                    toastStyle = if (it.displayType == ToastDisplayType.SUCCESS) ToastStyle.SUCCESS_INTERNATIONAL else ToastStyle.ERROR,
                    duration = 2.seconds,
                )
            }

            is SelectBrokerEvent.NavigateToLPOARejected -> {
                // Only the name property of the event's brokerName reaches the manual-required
                // route.
                navigator.navigateTo(LPOAManualRequiredRoute(it.brokerName.name), false)
            }

            is SelectBrokerEvent.NavigateToLPOAAgreement -> {
                // The LPOA graph receives the broker, the portfolio key and the RIA redirect flag
                // from the event, with navigate-up always enabled from here.
                navigator.navigateToLpoaGraph(
                    shouldRedirectRIA = it.shouldRedirectRIA,
                    navigateUpEnabled = true,
                    brokerName = it.brokerName,
                    portfolioKey = it.portfolioKey
                )
            }
        }
    }

    // The edit-brokerage sheet's delegate events arrive on a separate flow; ConnectAnotherBroker
    // is its only case and leads to the same destination as NavigateToConnectAnotherBroker.
    launchEffectEvent(viewModel.editBrokerageEvent) {
        when (it) {
            EditBrokerageEventDelegate.ConnectAnotherBroker -> {
                navigator.navigateToInstitution(ConnectYourBrokerRoute, false)
            }
        }
    }

    // The dialog is driven by state.error, and dismissing it sends ErrorDismissed so the view
    // model can clear that error.
    ErrorDialog(state.error, "SelectPortfolioView") {
        viewModel.onProceedIntent(SelectBrokerIntent.ErrorDismissed)
    }

    // The back control takes a remembered method reference to navigator.goBack, so recomposition
    // keeps the same callback instance while the navigator is unchanged.
    AppPage(
        screenName = ScreenName.SelectBrokerageAccount(),
        topBarContent = {
            DebouncedClickable(onPressed = remember(navigator) { navigator::goBack })
        },
    ) {
        // Content, gradient and button are stacked from the top in one full-size column, so the
        // button sits below the list.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The intent callback is remembered per view model so SelectBrokerAccountContent gets
            // a stable function reference instead of a new one on each recomposition.
            SelectBrokerAccountContent(
                state,
                remember(viewModel) { viewModel::onProceedIntent },
                financialInfoState.dataList,
                totalAmountPending,
                isLoadingItems,
                addFundsBannerVisible,
            )
            // The gradient is shifted up by padding_small, the same height it has, so it lies over
            // the bottom edge of the content just above the button.
            BoxAlphaGradientView(
                modifier = Modifier.offset(y = -dimensionResource(R.dimen.padding_small)),
                startColor = Color.White.value,
                heightOfShadow = dimensionResource(R.dimen.padding_small).value,
                isReverse = true,
            )
            // The disabled colour follows isDisabledAll: black when true, the button background
            // otherwise. While a portfolio is being chosen the button is held selected (disabled).
            ThemedButton(
                text = stringResource(R.string.choose_portfolio),
                onClick = remember(viewModel) { { viewModel.onProceedIntent(SelectBrokerIntent.ChoosePortfolio) } },
                style = ButtonStyle.Regular,
                modifier = Modifier
                    .testTag("choosePortfolioButton")
                    .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                    .padding(bottom = dimensionResource(R.dimen.padding_large)),
                enabled = isDisabledAll,
                disabledContainerColor = if (isDisabledAll) Color.Black else APColor.buttonBackground,
                isLoading = state.isLoadingUserChoosePortfolio,
            )
        }
    }

    // The logged-out modal exists only while state.brokerLoggedOut is non-null; its login action
    // sends the same reconnect intent as the reconnect sheet's first button.
    state.brokerLoggedOut?.let { brokerName ->
        LoggedOutModal(
            brokerName = brokerName,
            onDismiss = {
                viewModel.onProceedIntent(SelectBrokerIntent.DismissLogoutModal)
            },
            onLoginClick = {
                viewModel.onProceedIntent(SelectBrokerIntent.NavigateToReconnectBrokerage)
            })
    }

    // The edit sheet is always enabled on this screen. Its portfolios come from the financial info
    // data list.
    EditBrokeragesSheet(
        delegate = viewModel,
        onPressedRemoveBrokerage = {
            viewModel.onProceedIntent(SelectBrokerIntent.PressedRemoveBrokerage)
        },
        financialPortfolios = financialInfoState.dataList,
        isEnabled = true
    )

    // The sheet is given state.currentPortfolioNoCompatible, and dismissing it sends
    // DismissAccountRestrictedModal so the view model can update that state.
    NoCompatibleBottomSheet(
        info = state.currentPortfolioNoCompatible,
        onDismiss = {
            viewModel.onProceedIntent(SelectBrokerIntent.DismissAccountRestrictedModal)
        }
    )
}
