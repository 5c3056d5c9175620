package finance.iris.autopilot.presentation.screens.addFunds.allocation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.AddFundsAllocationRoute
import finance.iris.autopilot.presentation.navigation.route.AddFundsDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ConfirmOrdersRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.addFunds.allocation.composable.NotEnoughBuyingPowerBottomSheet
import finance.iris.autopilot.presentation.screens.addFunds.allocation.event.AddFundsAllocationEvent.CloseKeyboard
import finance.iris.autopilot.presentation.screens.addFunds.allocation.event.AddFundsAllocationEvent.NavigateToConfirmOrders
import finance.iris.autopilot.presentation.screens.addFunds.allocation.event.AddFundsAllocationEvent.NavigateToReviewDetails
import finance.iris.autopilot.presentation.screens.addFunds.allocation.event.AddFundsAllocationEvent.OpenKeyBoard
import finance.iris.autopilot.utils.LaunchedEffectEvent
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

import kotlinx.coroutines.launch

@Composable
fun AddFundsAllocationScreen(
    model: AddFundsAllocationViewModel,
    navigateTo: (ScreenRoute) -> Unit,
    onBack: () -> Unit,
    args: AddFundsAllocationRoute
) {
    val state by model.uiState.collectAsState()
    // Parent is optional; without it accountDetails stays null and every field below uses its own
    // fallback.
    val localState = model.parent?.sharedState?.collectAsState()
    val accountDetails = localState?.value
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    LaunchedEffectEvent(model.uiEvent) { event ->
        when (event) {
            OpenKeyBoard -> focusRequester.requestFocus()
            CloseKeyboard -> {
                // With force = false, focus stays put if a focused element is capturing it.
                focusManager.clearFocus(force = false)
            }

            NavigateToReviewDetails -> {
                navigateTo(AddFundsDetailRoute)
            }
            NavigateToConfirmOrders -> navigateTo(ConfirmOrdersRoute)
        }
    }
    ErrorDialog(error = state.error, titleMetricProps = "InitialAllocationAmountView", null, null) {
        model.onErrorDismiss()
    }
    AppPage(
        screenTitle = AppPageTitle.ComposableTitle(title = {
            AddFundsAllocationTitle(stateInfo = accountDetails?.accountStateInfo)
        }),
        onTopIconClicked = {
            // Clears focus first so the keyboard is closed before leaving the screen
            scope.launch {
                focusManager.clearFocus(force = false)
            }.invokeOnCompletion {
                // invokeOnCompletion also runs when the coroutine is cancelled, so back navigation
                // still happens if clearing focus never finishes.
                onBack()
            }
        }
    ) {
        AddFundsAllocationContent(
            currentAmount = state.currentAmount,
            focusRequester = focusRequester,
            contentHeight = state.contentHeight,
            onCurrentAmountChanged = model::onCurrentAmountChanged,
            quickActionList = state.quickActionList,
            isPrimaryEnable = state.isPrimaryEnable,
            isPrimaryLoading = state.isPrimaryLoading,
            currencySymbol = state.currencySymbol,
            onPrimaryClick = {
                model.onPrimaryIntent(
                    from = "initialBuyingPower"
                )
            }
        )
    }

    val showPowerBottomSheet = state.isBuyingPowerSheetVisible
    // Buying power from the external broker portfolio takes precedence, and shared account state
    // is used only when that is null.
    val buyingPower = state.externalBrokerDetails?.portfolio?.buyingPower
        ?: accountDetails?.financialInfo?.buyingPower.orEmpty()
    // Text that does not parse as a number, such as an empty field, falls back through orEmpty
    // instead of failing.
    val currentAmount = state.currentAmount.toDoubleOrNull().orEmpty()
    // This is the shortfall: entering 500 against 320 buying power gives 180. It is negative when
    // the amount fits within buying power.
    val remainingBalance = currentAmount - buyingPower
    // The name from either source is mapped to its institution display title, and a null title
    // falls through to the next source.
    val brokerName = state.externalBrokerDetails?.portfolio?.brokerName?.let { getInstitutionDisplay(it)?.title }
        ?: accountDetails?.financialInfo?.brokerName?.let { getInstitutionDisplay(it) }?.title.orEmpty()
    val portfolioName = state.externalBrokerDetails?.portfolio?.portfolioName
        ?: accountDetails?.financialInfo?.portfolioName.orEmpty()
    // The account number comes only from shared state, with no external broker source.
    val brokerAccountNumber = accountDetails?.pilotPortfolioDetail?.value?.title.orEmpty()
    NotEnoughBuyingPowerBottomSheet(
        showBottomSheet = showPowerBottomSheet,
        buyingPower = buyingPower,
        remainingBalance = remainingBalance,
        proceedClick = model::onProceedIntent,
        brokerName = brokerName,
        portfolioName = portfolioName,
        brokerAccountNumber = brokerAccountNumber
    )
}
