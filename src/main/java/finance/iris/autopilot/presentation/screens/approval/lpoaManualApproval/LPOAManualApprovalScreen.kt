package finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext

import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.route.AllocationRoute
import finance.iris.autopilot.presentation.navigation.route.LPOAManualRequiredRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.event.LPOAManualApprovalEvent
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun LPOAManualApprovalScreen(
    navigateBack: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    viewModel: LPOAManualApprovalViewModel,
    args: LPOAManualRequiredRoute,
) {
    val uiState = viewModel.state.collectAsState()
    val context = LocalContext.current
    viewModel.event.launchEffectEvent() {
        when (it) {
            LPOAManualApprovalEvent.NavigateBack -> {
                navigateBack()
            }

            is LPOAManualApprovalEvent.ContactSupport -> {
                if (it.isIntercomEnabled) {
                    // Requires the located analytics client to be an AnalyticsClientImpl; the cast
                    // throws ClassCastException otherwise.
                    val intercom = MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl
                    val event = OpenedIntercomEvent(
                        source = "ApprovalExplainerView"
                    )
                    // The event is tracked before the composer opens, so it is recorded even when
                    // getIntercomClient returns null.
                    intercom.track(event)
                    // The safe call means no composer opens when no client is available. A null
                    // institution lookup falls back to "My Brokerage" in the message.
                    getIntercomClient()?.displayMessageComposer(
                        "Can I talk to a human? I need help with my LPOA in ${
                            uiState.value.args.broker.getInstitutionDisplay()?.title ?: "My Brokerage"
                        }"
                    )
                } else {
                    // Email is the only support route when the messenger is disabled.
                    SupportInteractionHelper.openEmailTo(context, "support@company.example")
                }
            }

            LPOAManualApprovalEvent.PressedContinueAnyWay -> {
                navigateTo(AllocationRoute)
            }
        }
    }

    AppPage(
        screenName = ScreenName.ApprovalExplainer(),
        onNavigationBack = navigateBack
    ) {
        // This overload takes the state and an intent callback; the outer function owns the event
        // handling.
        LPOAManualApprovalScreen(
            state = uiState.value,
            onIntent = viewModel::onProceedIntent
        )
    }
}
