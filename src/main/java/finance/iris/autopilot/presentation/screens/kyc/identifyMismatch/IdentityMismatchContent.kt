/*
 * Picks the screen to show for the current step of the identity mismatch flow. Each screen gets
 * the view model, plus whichever current values it needs from the two state holders. The caller
 * supplies the step and the done callback.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.MismatchState
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.state.KycAndRiaIdentityMismatchState

/**
 * Reading each State's value here ties recomposition to changes in uiState and riaStatus.
 */
@Composable
fun IdentityMismatchContent(
    currentStep: MismatchState,
    viewModel: KycAndRiaIdentityMismatchViewModel,
    onDone: () -> Unit,
    uiState: State<KycAndRiaIdentityMismatchState>,
    riaStatus: State<RiaStatusDelegate>
) {
    // Error shows the message carried by the step itself, and only Success receives onDone.
    when (currentStep) {
        // These three steps share one screen, which receives currentStep to tell them apart.
        MismatchState.Initial,
        MismatchState.MiddleNameState,
        is MismatchState.IdentityNoVerified -> MismatchStepScreen(
            uiState.value,
            riaStatus.value,
            viewModel,
            currentStep
        )

        is MismatchState.VerifyIdentity -> VerifyIdentityScreen(
            onVerified = viewModel::onProceedIntent,
            state = uiState.value
        )

        is MismatchState.UploadingImage -> UploadingImageScreen(uiState.value, viewModel)
        is MismatchState.Error -> ErrorScreen(viewModel, currentStep.message)
        is MismatchState.Success -> SuccessScreen(viewModel, onDoneAction = onDone)
    }
}
