/*
 * Hosts the unified sign-in screen and joins its view model to Compose. User input flows from
 * SignInContent into the model as intents through onProceedIntent. The model answers in two ways:
 * uiState, which drives the error dialog and the content, and one-shot events. Those events move
 * or clear keyboard focus, or navigate away. Navigation goes through the onNavigateTo callback,
 * except for the pilot selection route, which uses the graph-scoped navigator.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.HolidayScreenRoute
import finance.iris.autopilot.presentation.navigation.route.HomeGraph
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SelectPilotRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.auth.singleScreen.composable.SignInContent
import finance.iris.autopilot.presentation.screens.auth.singleScreen.event.SignInSingleUiEvent.HideKeyboard
import finance.iris.autopilot.presentation.screens.auth.singleScreen.event.SignInSingleUiEvent.NavigateToClaimGift
import finance.iris.autopilot.presentation.screens.auth.singleScreen.event.SignInSingleUiEvent.NavigateToHome
import finance.iris.autopilot.presentation.screens.auth.singleScreen.event.SignInSingleUiEvent.NavigateToSelectPilot
import finance.iris.autopilot.presentation.screens.auth.singleScreen.event.SignInSingleUiEvent.NextFocus
import finance.iris.autopilot.presentation.screens.auth.singleScreen.event.SignInSingleUiEvent.PreviousFocus
import finance.iris.autopilot.presentation.screens.auth.singleScreen.intent.SignInSingleIntent.GoBack
import finance.iris.autopilot.presentation.screens.auth.singleScreen.intent.SignInSingleIntent.DismissError
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlin.random.Random

@Composable
internal fun UnifiedAuthScreen(
    model: UnifiedAuthViewModel,
    onNavigateTo: (ScreenRoute, Boolean) -> Unit,
) {
    // Used by just one event branch, NavigateToSelectPilot.
    val navigator = LocalGraphScopedViewModel.current
    // This collected state is read here just for errorMessage; any uiState emission recomposes
    // this function.
    val state = model.uiState.collectAsState()
    val focusManager = LocalFocusManager.current

    // Events are handled apart from uiState, so each navigation or focus change is a single action
    // rather than something re-applied on every recomposition.
    model.event.launchEffectEvent { event ->
        when (event) {
            HideKeyboard -> {
                // Passes false for force, so the focus clear is not forced.
                focusManager.clearFocus(false)
            }

            PreviousFocus -> {
                focusManager.moveFocus(FocusDirection.Previous)
            }

            NextFocus -> {
                focusManager.moveFocus(FocusDirection.Next)
            }

            NavigateToHome -> {
                // A fresh random key makes every landing route distinct
                onNavigateTo(HomeGraph(LandingRoute(uuid = Random.nextLong())), true)
            }

            // Goes through the graph-scoped navigator instead of onNavigateTo, so no boolean flag
            // is passed here.
            NavigateToSelectPilot -> {
                navigator.navigateTo(SelectPilotRoute())
            }

            NavigateToClaimGift -> {
                onNavigateTo(HolidayScreenRoute, true)
            }
        }
    }

    // Enabled is fixed at true, so the system back gesture is always intercepted while this screen
    // is composed; the model decides what GoBack does.
    BackHandler(true) {
        model.onProceedIntent(GoBack)
    }

    // Closing the dialog only sends DismissError; hiding it is left to the model updating
    // errorMessage.
    ErrorDialog(
        state.value.errorMessage,
        "UnifiedSignUpView",
        onDismiss = {
            model.onProceedIntent(DismissError)
        }
    )

    AppPage(
        screenName = ScreenName.UnifiedSignUp(),
    ) {
        // The content gets the uiState flow itself rather than the collected value above.
        SignInContent(
            onProceedIntent = model::onProceedIntent,
            modifier = Modifier,
            uiStateFlow = model.uiState,
        )
    }
}
