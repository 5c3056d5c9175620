package finance.iris.autopilot.presentation.screens.kyc.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun SubscriptionCancelledKycScreen(
    model: SubscriptionCancelledKycViewModel,
    navigateTo: (navigateTo: ScreenRoute) -> Unit,
    navigateBack: () -> Unit
) {
    val state = model.state.collectAsState()
    // The state holds the lowest team key or null, and it goes to the page content together with
    // both navigation callbacks.
    AppPage(
        isAppSessionScope = true,
        screenName = ScreenName.KycCancelledWelcome(),
        navigationBarMode = SystemBarMode.OnLightTransparent,
        containerColor = Color.White,
        bodyContent = CancelledSubscriptionLambda(navigateTo, state, navigateBack),
    )
}
