/*
 * Shows a screen saying that trades at the user's broker must be approved by hand, and lets the
 * user continue anyway or ask support for automatic trading. The stateful overload collects the
 * view model's state and renders the stateless overload inside AppPage. Button taps go to the view
 * model as intents. The view model's events then come back to this screen, which navigates back,
 * opens AllocationRoute, or contacts support through the in-app messenger when that is enabled and
 * by email otherwise.
 */
package finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton

import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.route.AllocationRoute
import finance.iris.autopilot.presentation.navigation.route.LPOAManualRequiredRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.event.LPOAManualApprovalEvent
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.intent.LPOAManualApprovalIntent
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.state.LPOAManualApprovalUiState
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import finance.iris.autopilot.utils.launchEffectEvent

/**
 * This stateful entry point owns the view model wiring; args is not read here, because the broker
 * comes from uiState.value.args instead.
 */
@Composable
fun LPOAManualApprovalScreen(
    navigateBack: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    viewModel: LPOAManualApprovalViewModel,
    args: LPOAManualRequiredRoute,
) {
    // This is kept as State rather than unwrapped, so the event handler below reads uiState.value
    // when an event arrives, not when the screen was composed.
    val uiState = viewModel.state.collectAsState()
    // The Context is captured during composition because the event lambda needs it for sendEmail
    // and cannot read composition locals itself.
    val context = LocalContext.current
    // Each emitted LPOAManualApprovalEvent is handled here, and the when covers NavigateBack,
    // ContactSupport and PressedContinueAnyWay.
    viewModel.event.launchEffectEvent() {
        when (it) {
            LPOAManualApprovalEvent.NavigateBack -> {
                navigateBack()
            }

            is LPOAManualApprovalEvent.ContactSupport -> {
                // The event itself carries the choice between the in-app messenger and email.
                if (it.isIntercomEnabled) {
                    val intercom = MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl
                    val event = OpenedIntercomEvent(
                        source = "ApprovalExplainerView"
                    )
                    intercom.track(event)
                    // The safe call means nothing opens when getIntercomClient() returns null, yet
                    // the tracking event above has already been sent. The prefilled message falls
                    // back to "My Brokerage" when the institution display or its title is null.
                    getIntercomClient()?.displayMessageComposer(
                        "Can I talk to a human? I need help with my LPOA in ${
                            uiState.value.args.broker.getInstitutionDisplay()?.title ?: "My Brokerage"
                        }"
                    )
                } else {
                    // When messaging is disabled, the screen falls back to a support email opened
                    // through the captured context.
                    SupportInteractionHelper.sendEmail(context, "support@company.example")
                }
            }

            // Continuing anyway leaves the manual-approval requirement as it is and moves on to
            // the allocation flow.
            LPOAManualApprovalEvent.PressedContinueAnyWay -> {
                navigateTo(AllocationRoute)
            }
        }
    }

    // The top-bar back button calls navigateBack directly and skips the view model, unlike the
    // NavigateBack event.
    AppPage(
        screenName = ScreenName.ApprovalExplainer(),
        topBarContent = {
            IconButton(onClick = navigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) {
        // The arguments resolve this call to the stateless overload below. Its intents go to
        // onProceedIntent, and the events handled above come back through viewModel.event.
        LPOAManualApprovalScreen(
            state = uiState.value,
            onIntent = viewModel::onProceedIntent
        )
    }
}

/**
 * Explains that trades on the broker need manual approval; the user continues anyway or asks
 * support for automatic trading.
 */
@Composable
fun LPOAManualApprovalScreen(
    state: LPOAManualApprovalUiState,
    onIntent: (LPOAManualApprovalIntent) -> Unit,
) {
    // This uses the same fallback as the support message, so the description and the prefilled
    // text name the same broker.
    val brokerTitle = state.args.broker.getInstitutionDisplay()?.title ?: "My Brokerage"
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
    ) {
        Text(
            text = stringResource(R.string.til_sheet_lpoa_needs_manual_approve),
            style = APFont.headlineSmall,
            color = APColor.textPrimary,
        )
        Text(
            text = stringResource(R.string.desc_manual_trade_approval, brokerTitle),
            style = APFont.bodyMedium,
            color = APColor.textSecondary,
        )
        // The weighted spacer takes up the leftover height in the column, which pushes both
        // buttons to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        // The primary Regular button asks for automatic trading.
        ThemedButton(
            text = stringResource(R.string.lbl_allow_automatic_trading),
            onClick = { onIntent(LPOAManualApprovalIntent.PressedRequestAutomaticTrading) },
            style = ButtonStyle.Regular,
            modifier = Modifier.fillMaxWidth(),
        )
        // The stroked secondary button sends PressedContinueAnyWay, and the view model answers
        // with the matching event that navigates to AllocationRoute.
        ThemedButton(
            text = stringResource(R.string.lbl_continue_anyway),
            onClick = { onIntent(LPOAManualApprovalIntent.PressedContinueAnyWay) },
            style = ButtonStyle.StrokedBorder,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
