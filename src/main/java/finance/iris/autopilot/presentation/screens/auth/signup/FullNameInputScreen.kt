package finance.iris.autopilot.presentation.screens.auth.signup

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.HomeGraph
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.auth.signup.event.FullNameUiEvent
import finance.iris.autopilot.presentation.screens.auth.signup.intent.FullNameIntent
import finance.iris.autopilot.presentation.screens.auth.signup.state.FullNameEntryState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlin.random.Random

@Composable
fun FullNameInputContent(
    entryState: FullNameEntryState,
    onNameChange: (TextFieldValue) -> Unit,
    onContinue: () -> Unit,
    onBack: () -> Unit,
) {
    AppPage(screenName = ScreenName.OnboardingName(), imePadding = true) {
        // Typed text is rewrapped in a new TextFieldValue, so selection is not carried over from
        // the field.
        FullNameInputScreen(
            inputLabel = "Full name",
            inputValue = entryState.fullName.text,
            inputPlaceholder = "Jane Doe",
            isLoading = entryState.isLoading,
            onInputChange = { onNameChange(TextFieldValue(it)) },
            submitButtonLabel = "Continue",
            onSubmit = onContinue,
            onBackClick = onBack,
            isInputSubmittable = entryState.isFullNameValid,
        )
    }
}

@Composable
fun FullNameInputScreen(
    navigateTo: (ScreenRoute) -> Unit,
    viewModel: FullNameInputViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    launchEffectEvent(viewModel.event) { event ->
        when (event) {
            is FullNameUiEvent.NavigateTo -> navigateTo(event.route)
            FullNameUiEvent.NavigateToHome ->
                navigateTo(HomeGraph(LandingRoute(uuid = Random.nextLong())))
            // Non-forced clear, which hides the keyboard by dropping focus from the name field.
            FullNameUiEvent.HideKeyboard -> focusManager.clearFocus(false)
        }
    }

    // Empty handler consumes the system back press so it never leaves the screen; going back
    // happens only through the view model's onBack.
    BackHandler { }

    FullNameInputContent(
        entryState = state,
        onNameChange = { viewModel.onProceedIntent(FullNameIntent.FullNameChanged(it)) },
        onContinue = { viewModel.onProceedIntent(FullNameIntent.SubmitPressed) },
        onBack = { viewModel.onBack() },
    )

    ErrorDialog(state.error, "OnboardingNameView") { viewModel.onProceedIntent(FullNameIntent.ErrorDismissed) }
}
