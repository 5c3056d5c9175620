/*
 * Renders the amount-entry screen for putting money into or taking it out of a portfolio, with the
 * wording and limits set by the AllocationState mode passed in. AllocationScreen first sends that
 * mode to the view model. On every recomposition it reads the view model's uiState and the
 * parent's sharedState, and from them derives validity, colours, labels and whether the button is
 * enabled. One-shot events from the view model are turned into calls on the navigation callbacks.
 * Error dialogs, the partial-sell prompt and modal sheets are drawn over the page according to
 * fields in the state.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.presentation.common.button.AppIconButton
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.AllocationLimitRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable.InvestmentAmountSuitabilityBottomSheet
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable.RecommendedMinimumInvestmentModal
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.event.PortfolioAllocationUiEvent
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.intent.PortfolioAllocationUiIntent
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.AllocationModalType
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.openBrowser
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
internal fun AllocationScreen(
    onNavigateToReview: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToSellConfirmation: () -> Unit,
    onNavigateToPaywall: (Int, PricingFlowSource) -> Unit,
    viewModel: PortfolioAllocationViewModel,
    navigateTo: (ScreenRoute) -> Unit,
    allocationState: AllocationState,
) {
    // LaunchedEffect keyed on Unit runs only once while this composable stays in composition, so a
    // different allocationState passed later would not be sent again.
    LaunchedEffect(Unit) { viewModel.onProceedIntent(PortfolioAllocationUiIntent.SetModeAllocation(allocationState)) }

    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    // The parent must be an AllocationSharedViewModel, because this unchecked cast throws for any
    // other type.
    val sharedState by (viewModel.parent as AllocationSharedViewModel).sharedState.collectAsState()

    val financialInfoState = state.financialInfoState
    val institutionInfo = financialInfoState?.institutionInfo
    // The minimum amount comes from primaryConstant for the first allocation and from
    // secondaryConstant for Add, Subtract and SubtractAll.
    val allocationLimit = when (allocationState) {
        AllocationState.Initial -> state.primaryConstant
        else -> state.secondaryConstant
    }
    // The check is inclusive: with a limit of 100, an entered amount of 100 is valid and 99.99 is
    // not.
    val isValidAllocation = allocationLimit <= state.parseAmount()
    // When no institution info has loaded yet, the buying power falls back to orEmpty().
    val limitCash = institutionInfo?.availableBuyingPower().orEmpty()
    val greaterThanCash = state.parseAmount() > limitCash
    val isPMA = sharedState.isPortfolioKeyMatchesSlaveAutoPilot
    val isNegativeAmount = state.parseAmount() < 0.0
    val totalValue = state.slaveAutoPilotPortfolio?.totalValue ?: 0.0
    // Sells only need a non-negative amount. Buys must also reach the minimum: in Add mode with a
    // limit of 100 and an amount of 50 this is false, so the label shows the minimum-allocation
    // text with 100.
    val showAmount = isNegativeAmount.not() && when(allocationState) {
        AllocationState.Subtract, AllocationState.SubtractAll -> true
        else -> isValidAllocation
    }
    val enterAmountText = when (allocationState) {
        AllocationState.Initial, AllocationState.Add ->
            if (showAmount) stringResource(R.string.allocation_amount)
            else stringResource(R.string.minimum_allocation, allocationLimit.toInt())

        else ->                 if (showAmount) stringResource(R.string.selling_amount)
        else stringResource(R.string.how_much_would_you_like_to_sell)
    }
    val textColor = when (allocationState) {
        AllocationState.Initial, AllocationState.Add -> {
            // An amount of exactly zero keeps the normal colour, so the field only turns red once
            // the user has entered something below the minimum.
            if (isValidAllocation || state.parseAmount() == 0.0) APColor.textPrimary
            else APColor.error
        }
        AllocationState.Subtract, AllocationState.SubtractAll -> APColor.textPrimary
    }
    val cardBorderColor = when (allocationState) {
        AllocationState.Initial, AllocationState.Add -> {
            // The border turns red on buys when the amount is more than the buying power or when
            // loading financial info failed. Sells never change the border.
            if (greaterThanCash || financialInfoState?.isError == true) APColor.error
            else Color.Black
        }

        else -> Color.Black
    }
    val fractionalRemaining = sharedState.financialInfo?.amountPending ?: 0.0
    // Buys need the minimum met and no more than the available cash. Sells need an amount above
    // zero and no more than the portfolio's total value: with a totalValue of 500, the button is
    // enabled for 500 and disabled for 0. With no slave portfolio the total is 0, so no sell
    // amount enables the button.
    val enableButton = when (allocationState) {
        AllocationState.Initial, AllocationState.Add -> isValidAllocation && greaterThanCash.not()
        else -> (state.parseAmount() > 0.0) && state.parseAmount() <= totalValue
    }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val deepLinkEvent = viewModel.event
    // Each event maps to exactly one navigation action. Only the allocation-limit event builds its
    // route here, using the current allocationState.
    launchEffectEvent(deepLinkEvent) { event ->
        when (event) {
            PortfolioAllocationUiEvent.NavigateOrderConfirmation -> {
                onNavigateToReview.invoke()
            }

            PortfolioAllocationUiEvent.NavigateSellConfirmation -> {
                onNavigateToSellConfirmation.invoke()
            }

            is PortfolioAllocationUiEvent.NavigateToPaywall -> {
                onNavigateToPaywall(event.teamKey, event.from)
            }

            is PortfolioAllocationUiEvent.NavigateToAllocationLimit -> {
                // The route gets a flag that is true only in Add mode, plus the mode's name, so
                // the limit screen can tell adding apart from the other modes.
                navigateTo(
                    AllocationLimitRoute(
                        event.portfolioKey,
                        event.amount,
                        event.riskTolerance.name,
                        allocationState == AllocationState.Add,
                        allocationState.name
                ))
            }
            is PortfolioAllocationUiEvent.OpenURL -> context.openBrowser(event.url)
        }
    }
    // remember has no keys, so this analytics screen name keeps the limit, amount and cash values
    // from the first composition; later edits to the amount do not update it.
    val screenName = remember {
        when(allocationState) {
            AllocationState.Initial -> ScreenName.InitialAllocationAmount(
                allocationLimit.toString(),
                state.parseAmount().toString(),
                limitCash.toString(),
            )

            AllocationState.Subtract, AllocationState.SubtractAll -> ScreenName.UpdateAllocationAmountSubtract(
                allocationLimit.toString(),
                state.parseAmount().toString(),
                limitCash.toString(),
            )

            AllocationState.Add -> ScreenName.UpdateAllocationAmountAdd(
                allocationLimit.toString(),
                state.parseAmount().toString(),
                limitCash.toString(),
            )
        }
    }
    // An error on this screen takes precedence over the shared one, and either one is cleared
    // through dismissError.
    val error = state.error ?: sharedState.error
    ErrorDialog(
        error = error,
        screenName = screenName.analyticsValue,
        onDismiss = { viewModel.dismissError() },
    )
    // The close action clears focus and hides the keyboard before it navigates back.
    AppPage(
        screenName = screenName,
        pageTitle = AppPageTitle.ComposableTitle {
            // The title depends on whether the portfolio key matches the slave autopilot, the same
            // flag passed below as arePMA.
            if (sharedState.isPortfolioKeyMatchesSlaveAutoPilot) stringResource(R.string.portfolio_allocation_title)
            else stringResource(R.string.index_allocation_title)
        },
        topBarContent = {
            AppIconButton(
                icon = Icons.Default.Close,
                description = "Close",
                onClick = {
                    focusManager.clearFocus(force = true)
                    keyboardController?.hide()
                    onNavigateBack.invoke()
                }
            )
        },
    ) {
        // All validation and styling is worked out above and passed in, so the content composable
        // receives finished values rather than recomputing them.
        AllocationABTestCompose(
            showPreviewMarker = true,
            arePMA = isPMA,
            enableButton = enableButton,
            viewModel = viewModel,
            fractionalRemaining = fractionalRemaining,
            cardBorderColor = cardBorderColor,
            textColor = textColor,
            enterAmountText = enterAmountText,
            floatLimitCash = limitCash,
            allocationState = allocationState,
            state = state,
            sharedState = sharedState,
        )
    }
    // The dialog reads uiState by itself and draws nothing unless its visibility flag is set.
    PartialSellDialog(viewModel = viewModel)
    // Only the two modal types listed here draw anything, and any other type is ignored. The
    // suitability sheet also gets isLoading through flag.
    state.allocationTypeModalType?.let { modalType ->
        when (modalType) {
            is AllocationModalType.InvestmentAmountSuitability -> {
                InvestmentAmountSuitabilityBottomSheet(
                    tolerance = modalType.riskTolerance,
                    cutoffType = modalType.cutoffType,
                    onDismiss = modalType.onDismiss,
                    onSeeDetails = modalType.onSeeDetails,
                    acknowledgeAndContinue = modalType.acknowledgeAndContinue,
                    flag = state.isLoading
                )
            }
            is AllocationModalType.RecommendedMinimumInvestment -> {
                RecommendedMinimumInvestmentModal(modalType)
            }
            else -> {}
        }
    }
}

/**
 * Shown over the allocation page when a partial sell is not allowed; it offers a way out or a
 * subscription upgrade.
 */
@Composable
private fun PartialSellDialog(viewModel: PortfolioAllocationViewModel) {
    val state by viewModel.uiState.collectAsState()
    if (!state.partialSellNoAllowedVisible) return
    // Dismissing the dialog only hides it, while accepting calls onUpgradeToPremium; the secondary
    // subscribe label goes with that accept action.
    CustomDialog(
        onDismiss = { viewModel.dismissPartialSellNotAllowed() },
        onAccept = { viewModel.onUpgradeToPremium() },
        title = stringResource(R.string.til_partial_sell),
        message = stringResource(R.string.lbl_partial_sell),
        primaryText = stringResource(R.string.cancel),
        secondaryText = stringResource(R.string.lbl_subscribe),
    )
}
