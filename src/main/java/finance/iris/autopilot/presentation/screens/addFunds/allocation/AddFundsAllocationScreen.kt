/*
 * Renders the add-funds allocation screen from the view model's UI state and the parent's shared
 * account state, and sends every user intent back through onProceedIntent. One-shot events from
 * the view model move keyboard focus or navigate to the detail or confirm-orders routes. The
 * buying-power bottom sheet's figures come from external broker details when present, otherwise
 * from the shared account's financial info.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import finance.iris.autopilot.presentation.screens.addFunds.allocation.composable.AddFundsAllocationContent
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
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.presentation.screens.addFunds.allocation.intent.AddFundsAllocationIntent
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

import kotlinx.coroutines.launch

@Composable
internal fun AddFundsAllocationScreen(
    model: AddFundsAllocationViewModel,
    navigateTo: (ScreenRoute) -> Unit,
    onBack: () -> Unit,
    args: AddFundsAllocationRoute
) {
    val state by model.uiState.collectAsState()
    // The parent can be null, so accountDetails is nullable and each account-derived value below
    // goes through safe calls and orEmpty fallbacks.
    val localState = model.parent?.sharedState?.collectAsState()
    val accountDetails = localState?.value
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // The same focusRequester is handed to AddFundsAllocationContent, where it is attached, so
    // OpenKeyBoard focuses the amount field rendered there.
    launchEffectEvent(model.uiEvent) { event ->
        when (event) {
            OpenKeyBoard -> focusRequester.requestFocus()
            CloseKeyboard -> {
                focusManager.clearFocus(force = false)
            }

            NavigateToReviewDetails -> {
                navigateTo(AddFundsDetailRoute)
            }
            NavigateToConfirmOrders -> navigateTo(ConfirmOrdersRoute)
        }
    }
    // Dismissing sends DismissError so the view model clears state.error; otherwise the dialog
    // would keep showing on recomposition.
    ErrorDialog(error = state.error, screenName = "InitialAllocationAmountView") {
        model.onProceedIntent(AddFundsAllocationIntent.DismissError)
    }
    AppPage(
        pageTitle = AppPageTitle.ComposableTitle(title = {
            AddFundsAllocationTitle(stateInfo = accountDetails?.financialInfo)
        }),
        topBarContent = {
            IconButton(onClick = {
                // Clears focus first so the keyboard is closed before leaving the screen
                scope.launch {
                    focusManager.clearFocus(force = false)
                }.invokeOnCompletion {
                    onBack()
                }
            }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) {
        AddFundsAllocationContent(
            uiState = state,
            focusRequester = focusRequester,
            onProceedIntent = model::onProceedIntent
        )
    }

    // The sheet's visibility comes only from the state flag, but the values below are recomputed
    // on every recomposition.
    val showPowerBottomSheet = state.isBuyingPowerBottomSheetVisible
    // External broker buying power takes priority, and the shared account value is the fallback.
    val buyingPower = state.externalBrokerDetails?.portfolio?.buyingPower
        ?: accountDetails?.financialInfo?.buyingPower.orEmpty()
    val currentAmount = state.currentAmount.toDoubleOrNull().orEmpty()
    val remainingBalance = currentAmount - buyingPower
    // If the external portfolio has a broker name but getInstitutionDisplay yields no title, the
    // elvis falls through to the shared account's broker name.
    val brokerName = state.externalBrokerDetails?.portfolio?.brokerName?.let { it.getInstitutionDisplay()?.title }
        ?: accountDetails?.financialInfo?.brokerName?.let { it.getInstitutionDisplay() }?.title.orEmpty()
    val portfolioName = state.externalBrokerDetails?.portfolio?.portfolioName
        ?: accountDetails?.financialInfo?.portfolioName.orEmpty()
    // The pilot name shown in the sheet comes from the pilot portfolio detail's title.
    val brokerAccountNumber = accountDetails?.pilotPortfolioDetail?.value?.title.orEmpty()
    NotEnoughBuyingPowerBottomSheet(
        isVisible = showPowerBottomSheet,
        buyingPower = buyingPower,
        allocationAmount = remainingBalance,
        broker = brokerName,
        portfolioName = portfolioName,
        pilotName = brokerAccountNumber,
        onProceedIntent = model::onProceedIntent
    )
}
