/*
 * Hosts the KYC and RIA welcome page, wiring a view model to navigation. It collects two state
 * flows from the view model and turns its one-shot events into route changes. User actions in the
 * content and the error dialog go back as intents through onProceedIntent, and the view model
 * answers by updating state or emitting events.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.KycAllSetRoute
import finance.iris.autopilot.presentation.navigation.route.KycFormRoute
import finance.iris.autopilot.presentation.navigation.route.KycReviewInformationRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import androidx.activity.compose.BackHandler
import finance.iris.autopilot.presentation.navigation.helper.paywallRoute
import finance.iris.autopilot.presentation.screens.kyc.welcome.composable.KycAndRiaWelcomeContent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.kyc.welcome.event.KycAndRiaWelcomeEvent
import finance.iris.autopilot.presentation.screens.kyc.welcome.intent.KycAndRiaWelcomeIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun KycAndRiaWelcomeScreen(
    navigateBack: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    viewModel: KycAndRiaWelcomeViewModel,
) {
    // Both collected values are State objects, so reading .value inside the page body makes it
    // recompose whenever the view model emits.
    val state = viewModel.state.collectAsState()
    val riaStatusState = viewModel.riaStatusDelegate.collectAsState()
    // Events are handled once each as they arrive, unlike state, so a navigation is not replayed
    // on recomposition.
    launchEffectEvent(viewModel.event) { event ->
        when (event) {
            KycAndRiaWelcomeEvent.NavigateUp -> navigateBack()
            KycAndRiaWelcomeEvent.NavigateToForm -> navigateTo(KycFormRoute)
            KycAndRiaWelcomeEvent.NavigateToReview -> {
                navigateTo(KycReviewInformationRoute)
            }

            KycAndRiaWelcomeEvent.NavigateToAllSet -> navigateTo(KycAllSetRoute)
            // The payment event carries only a team key, so the paywall opens with no source.
            is KycAndRiaWelcomeEvent.NavigateToPayment -> navigateTo(paywallRoute(event.teamKey, PricingFlowSource.None))
        }
    }

    // The test tag and the error dialog's screen name share the same string, which ties UI tests
    // and error reporting to this screen.
    AppPage(
        modifier = Modifier.testTag("KYCInitialWelcomeView"),
        navigationBarMode = SystemBarMode.OnDarkTransparent,
        statusBarMode = SystemBarMode.OnDarkTransparent,
        bodyContent = {
            KycAndRiaWelcomeContent(
                state = state.value,
                onProceedIntent = viewModel::onProceedIntent,
                delegationState = riaStatusState.value
            )
        },
        containerColor = APColor.paletteBigS,
    )
    // System back calls navigateBack directly and skips the view model, so no NavigateUp event is
    // needed for it.
    BackHandler(onBack = navigateBack)

    // The dialog follows state.error; dismissing sends DismissError, so the view model must clear
    // the error or the dialog will stay.
    ErrorDialog(
        error = state.value.error,
        screenName = "KYCInitialWelcomeView",
        onDismiss = { viewModel.onProceedIntent(KycAndRiaWelcomeIntent.DismissError) },
    )
}
