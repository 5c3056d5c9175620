/*
 * Renders the risk tolerance mismatch screen and connects it to its view model. The state and
 * configuration flows are collected as Compose state, and one-shot events from the view model are
 * turned into navigation callbacks or a success toast. User actions go back only as intents
 * through onProceedIntent, so the view model owns every transition, including error dismissal, the
 * bottom sheet and delete confirmation. System back and the top bar arrow only navigate when the
 * state marks the screen as opened from KYC.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable.MismatchRiskToleranceContent
import androidx.compose.runtime.collectAsState
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.allocation.sell.composable.SellConfirmationDialog
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable.UnableToKeepPortfolioBottomSheet
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.intent.MismatchRiskToleranceIntent
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.event.MismatchRiskToleranceEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlin.time.Duration.Companion.seconds

@Composable
fun MismatchRiskToleranceScreen(
    viewModel: MismatchRiskToleranceViewModel,
    navigateUp: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    navigateToSelectBroker: () -> Unit,
    navigateToFinalStep: (ScreenRoute) -> Unit,
    navigateToHome: () -> Unit,
    exitPaywall: () -> Unit
) {
    // Lambdas below capture these State holders rather than their values, so reading .value inside
    // a callback sees the state at the moment the callback runs, not the state at composition.
    val state = viewModel.state.collectAsState()
    val configurationState = viewModel.configurationState.collectAsState()
    val toastState = LocalToastState.current
    // Enabled is always true, so system back is always intercepted; when isFromKyc is false the
    // handler does nothing and the user stays on this screen.
    BackHandler(
        true,
        onBack = {
            if (state.value.isFromKyc) {
                navigateUp()
            }
        }
    )
    // Each event maps to one callback; FinishFlow leaves the screen the same way as the back
    // arrow, by navigating up.
    viewModel.event.launchEffectEvent {
        when (it) {
            is MismatchRiskToleranceEvent.FinishFlow -> {
                navigateUp()
            }

            MismatchRiskToleranceEvent.NavigateToSelectBroker -> {
                navigateToSelectBroker()
            }

            is MismatchRiskToleranceEvent.NavigateToFinalStep -> {
                navigateToFinalStep(it.route)
            }

            is MismatchRiskToleranceEvent.PortfoliosDeleted -> {
                // The plural follows the count: portfolios 1 gives "Deleted 1 portfolio", 3 gives
                // "Deleted 3 portfolios". The subtitle reads market status from configuration
                // state at the moment the event is handled.
                toastState.value = ToastConfig(
                    title = "Deleted ${it.portfolios} ${if (it.portfolios == 1) "portfolio" else "portfolios"}",
                    subtitle = if (configurationState.value.isMarketOpen) {
                        "Positions will begin selling shortly"
                    } else {
                        "Positions will begin selling when market opens"
                    },
                    toastStyle = ToastStyle.SUCCESS_INTERNATIONAL,
                    duration = 5.seconds
                )
            }

            MismatchRiskToleranceEvent.ExitPaywall -> {
                exitPaywall()
            }

            MismatchRiskToleranceEvent.NavigateToHome -> {
                navigateToHome()
            }
        }
    }

    // Dismissal is sent as the DismissError intent instead of being handled here, so the view
    // model decides what state follows the error.
    ErrorDialog(
        error = state.value.error,
        screenName = "MismatchRiskToleranceView",
        onDismiss = {
            viewModel.onProceedIntent(MismatchRiskToleranceIntent.DismissError)
        },
    )

    // With isFromKyc false the top bar gets null and shows no back arrow, matching the back
    // handler above; the arrow calls navigateUp directly rather than sending an intent.
    AppPage(
        screenName = ScreenName.MismatchRiskTolerance(),
        topBarContent = if (state.value.isFromKyc) {
            {
                IconButton(onClick = navigateUp) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        } else null
    ) {
        // Content receives the whole state snapshot and the view model's intent handler, so every
        // action inside it reaches the same entry point.
        MismatchRiskToleranceContent(
            state = state.value,
            onProceedIntent = viewModel::onProceedIntent
        )
    }

    // Proceeding from the sheet asks for the delete confirmation; dismissing closes the sheet.
    UnableToKeepPortfolioBottomSheet(
        onDismiss = {
            viewModel.onProceedIntent(MismatchRiskToleranceIntent.CloseBottomSheet)
        },
        onProceed = {
            viewModel.onProceedIntent(MismatchRiskToleranceIntent.PressDeletePortfolio)
        },
        state = state.value
    )

    // Visibility comes from state. Confirm and cancel go through intents, so the view model
    // decides when the dialog closes.
    if (state.value.isConfirmDeletePortfolioDialogVisible) {
        // Reuses the sell confirmation dialog with sellAll set to true for deleting the portfolio.
        SellConfirmationDialog(
            sellAll = true,
            onCancel = {
                viewModel.onProceedIntent(MismatchRiskToleranceIntent.PressCancelDeletePortfolio)
            },
            onConfirm = {
                viewModel.onProceedIntent(MismatchRiskToleranceIntent.PressConfirmDeletePortfolio)
            },
        )
    }
}
