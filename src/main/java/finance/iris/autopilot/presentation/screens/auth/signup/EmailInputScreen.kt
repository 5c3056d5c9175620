/*
 * Renders the signup email step. It collects the view model's state in a lifecycle-aware way and
 * forwards text edits, submit and banner dismissal to the view model. It turns the one-shot
 * navigation event into the caller's navigateToFullName callback and shows any state error in a
 * dialog.
 */
package finance.iris.autopilot.presentation.screens.auth.signup

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.auth.signup.composable.EmailEntryViewContent
import finance.iris.autopilot.presentation.screens.auth.signup.event.EmailUiEvent
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun EmailInputScreen(
    navigateToFullName: () -> Unit,
    viewModel: EmailInputViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // The empty handler consumes the back press, so the system back action never runs here.
    BackHandler {
        // Back navigation is blocked on this screen
    }

    viewModel.event.launchEffectEvent { event ->
        when (event) {
            EmailUiEvent.NavigateToFullName -> navigateToFullName()
        }
    }

    EmailEntryViewContent(
        state = state,
        onEmailChange = viewModel::updateEmail,
        onSubmitPressed = viewModel::submit,
        dismissAccountToClaim = viewModel::dismissAccountToClaim
    )
    // Dismissing the dialog nulls the error in state, which hides it on the next recomposition.
    ErrorDialog(state.error, "OnboardingEmailView", onDismiss = viewModel::clearError)
}
