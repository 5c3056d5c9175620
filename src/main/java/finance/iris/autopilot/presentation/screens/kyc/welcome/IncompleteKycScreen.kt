/*
 * Hosts the incomplete-KYC welcome page by reading state from KycAndRiaWelcomeViewModel, rendering
 * it through IncompleteKycContent and turning the model's events into navigation calls. User input
 * flows back the other way as intents passed to onProceedIntent. Those intents come from the
 * content, the system back button and the error dialog. When the screen first composes it sends
 * ClearData once.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.KycFormRoute
import finance.iris.autopilot.presentation.navigation.route.KycReviewInformationRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.kyc.welcome.intent.KycAndRiaWelcomeIntent
import finance.iris.autopilot.presentation.screens.kyc.welcome.event.KycAndRiaWelcomeEvent
import finance.iris.autopilot.presentation.navigation.helper.paywallRoute
import finance.iris.autopilot.presentation.navigation.route.KycAllSetRoute
import finance.iris.autopilot.presentation.screens.kyc.welcome.composable.IncompleteKycContent
import finance.iris.autopilot.presentation.screens.kyc.welcome.helper.IncompleteKycBackIcon
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.launchEffectEvent

@Composable fun IncompleteKycScreen(
    model: KycAndRiaWelcomeViewModel,
    navigateTo: (destination: ScreenRoute) -> Unit,
    navigateBack: () -> Unit
) {
    // Collected as Compose State, so each new state recomposes the page; BackHandler reads
    // state.value only when back is pressed, so it sees the back icon current at that moment.
    val state = model.state.collectAsState()

    // Maps each event the model emits to a route to open or to a back navigation.
    model.event.launchEffectEvent { event ->
        when (event) {
            KycAndRiaWelcomeEvent.NavigateToForm -> navigateTo(KycFormRoute)
            KycAndRiaWelcomeEvent.NavigateUp -> navigateBack()
            KycAndRiaWelcomeEvent.NavigateToReview -> navigateTo(KycReviewInformationRoute)
            KycAndRiaWelcomeEvent.NavigateToAllSet -> navigateTo(KycAllSetRoute)
            // The payment event carries only a team key, so the paywall opens with no source.
            is KycAndRiaWelcomeEvent.NavigateToPayment -> navigateTo(paywallRoute(event.teamKey, PricingFlowSource.None))
        }
    }

    // Keyed on a constant, so ClearData is sent once when the screen enters composition rather
    // than on every recomposition; it runs again only if the screen leaves and re-enters
    // composition.
    LaunchedEffect(true) {
        model.onProceedIntent(KycAndRiaWelcomeIntent.ClearData)
    }

    // Intercepts system back: when the state's back icon is CLOSE it sends PressedCloseIcon, and
    // for any other icon it sends PressedBackIcon.
    BackHandler {
        model.onProceedIntent(
            if (state.value.backIcon == IncompleteKycBackIcon.CLOSE) KycAndRiaWelcomeIntent.PressedCloseIcon
            else KycAndRiaWelcomeIntent.PressedBackIcon
        )
    }

    AppPage(
        modifier = Modifier.testTag("KYCInitialWelcomeView"),
        containerColor = APColor.paletteBigS,
        statusBarMode = SystemBarMode.OnDarkTransparent,
    ) {
        IncompleteKycContent(
            state = state.value,
            onProceedIntent = model::onProceedIntent
        )
    }

    // Shows state.value.error, and its dismiss callback sends DismissError to the model; the
    // screen name is the same string as the page's test tag.
    ErrorDialog(error = state.value.error, screenName = "KYCInitialWelcomeView") {
        model.onProceedIntent(KycAndRiaWelcomeIntent.DismissError)
    }
}
