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
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.ScreenContentLambda
import finance.iris.autopilot.presentation.screens.kyc.welcome.event.KycAndRiaWelcomeEvent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun KycAndRiaWelcomeScreen(
    navigateBack: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    viewModel: KycAndRiaWelcomeViewModel,
) {
    val state = viewModel.state.collectAsState()
    val riaStatusState = viewModel.riaStatusDelegate.collectAsState()
    // Each event maps to exactly one navigation callback, and NavigateUp uses the same back
    // callback the page gets.
    launchEffectEvent(viewModel.event) { event ->
        when (event) {
            KycAndRiaWelcomeEvent.NavigateUp -> navigateBack()
            KycAndRiaWelcomeEvent.NavigateToForm -> navigateTo(KycFormRoute)
            KycAndRiaWelcomeEvent.NavigateToReview -> {
                navigateTo(KycReviewInformationRoute)
            }

            KycAndRiaWelcomeEvent.NavigateToAllSet -> navigateTo(KycAllSetRoute)
        }
    }

    // The test tag and the error dialog's screen name share the string "KYCInitialWelcomeView".
    AppPage(
        modifier = Modifier.testTag("KYCInitialWelcomeView"),
        navigationBarMode = SystemBarMode.OnDarkTransparent,
        statusBarMode = SystemBarMode.OnDarkTransparent,
        content = ScreenContentLambda(
            viewModel,
            state,
            riaStatusState,
            26
        ),
        backgroundColor = APColor.paletteBigS,
        isAppSessionScope = true,
        onBackClick = WelcomeLambda(riaStatusState, navigateBack)
    )

    // Reads the error from the current state value, so the dialog follows each state change.
    ErrorDialog(
        error = state.value.error,
        screenName = "KYCInitialWelcomeView",
        onConfirm = KycAndRiaWelcomeActionLambda(viewModel, 1)
    )
}
