/*
 * Renders the KYC review-information step and turns its view model's one-off events into
 * navigation calls supplied by the caller. Two flows are collected: the screen state, which feeds
 * both the content and the error dialog, and the agreement status from the view model's delegate.
 * User actions go back to the view model through onProceedIntent, and the view model may answer
 * with events handled here. Some events navigate through the generic onNavigateTo with a route,
 * while others use dedicated callbacks.
 */
package finance.iris.autopilot.presentation.screens.kyc.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.MismatchRiskToleranceRoute
import finance.iris.autopilot.presentation.navigation.route.RiaAgreementRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.UpdateInvestmentDetailsRoute
import finance.iris.autopilot.presentation.navigation.route.UpdatePersonalDetailsRoute
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskTopBar
import finance.iris.autopilot.presentation.screens.kyc.review.composable.KycReviewInformationContent
import finance.iris.autopilot.presentation.screens.kyc.review.event.KycReviewInformationEvent
import finance.iris.autopilot.presentation.screens.kyc.review.intent.KycReviewInformationIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun KycReviewInformationScreen(
    onNavigateUp: () -> Unit,
    onNavigateTo: (ScreenRoute) -> Unit,
    navigateToSelectBroker: () -> Unit,
    navigateToFinalStep: (ScreenRoute) -> Unit,
    navigateToHome: () -> Unit,
    exitPaywall: () -> Unit,
    riaReviewInformationViewModel: KycReviewInformationViewModel,
) {
    // Each new state value recomposes the screen, and its error field also drives the dialog at
    // the end.
    val uiState by riaReviewInformationViewModel.state.collectAsState()
    // The agreement status comes from a separate delegate flow, so it can change without the main
    // state changing.
    val riaAgreementStateLocal by riaReviewInformationViewModel.riaStatusDelegate.collectAsState()

    // Every branch only calls a navigation callback and leaves the screen state untouched.
    launchEffectEvent(event = riaReviewInformationViewModel.event) { action ->
        when (action) {
            KycReviewInformationEvent.NavigateToUpdatePersonalDetails -> {
                onNavigateTo(UpdatePersonalDetailsRoute(kycFieldEnabled = null))
            }
            KycReviewInformationEvent.NavigateToUpdateInvestmentDetails -> {
                onNavigateTo(UpdateInvestmentDetailsRoute)
            }
            KycReviewInformationEvent.NavigateToAgreement -> {
                onNavigateTo(RiaAgreementRoute)
            }
            KycReviewInformationEvent.NavigateToSelectBroker -> {
                navigateToSelectBroker()
            }
            is KycReviewInformationEvent.NavigateToFinalStep -> {
                // The event carries the destination, so the view model chooses the final-step
                // route and the screen only forwards it.
                navigateToFinalStep(action.route)
            }
            KycReviewInformationEvent.NavigateToHome -> {
                navigateToHome()
            }

            // isFromKyc = true tells the mismatch screen that it was reached from this KYC flow.
            KycReviewInformationEvent.NavigateToRiskMismatch -> onNavigateTo(MismatchRiskToleranceRoute(isFromKyc = true))

            KycReviewInformationEvent.ExitPaywall -> {
                exitPaywall()
            }
        }
    }
    AppPage(
        screenName = ScreenName.KycReviewInformation(),
        topBarContent = {
            MismatchRiskTopBar(navigateBack = onNavigateUp)
        },
    ) {
        // The content gets onNavigateTo directly, so it can navigate without a round trip through
        // the view model.
        KycReviewInformationContent(
            state = uiState,
            delegateState = riaAgreementStateLocal,
            onNavigateTo = onNavigateTo,
            onProceedIntent = riaReviewInformationViewModel::onProceedIntent,
        )
    }

    // The dialog is declared after AppPage and is driven by uiState.error; it reports under its
    // own string name rather than the page's ScreenName.
    ErrorDialog(
        error = uiState.error,
        screenName = "KYCReviewInformationView",
        onDismiss = {
            riaReviewInformationViewModel.onProceedIntent(KycReviewInformationIntent.DismissError)
        },
    )
}
