/*
 * Turns a challenge request result into view-model state. Loading is cleared, a successful step is
 * either given to updateCurrentStep or appended to stepStack, and a failure goes to handleError.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.utils.ImmutableWrapper

import kotlinx.coroutines.flow.update

internal fun InstitutionConnectViewModel.applyChallengeStepResult(
    result: Result<InstitutionConnectStep>
) {
    // Cleared before folding, so loading ends on success and failure alike.
    _storeUiState.update { it.copy(isLoading = false) }
    result.fold(
        onSuccess = { step ->
            val challenge = (step as? InstitutionConnectStep.RespondToChallenge)?.challenge
            val optionalCaptcha = challenge is InstitutionConnectStep.Challenge.Captcha && !challenge.shouldSubmit
            _storeUiState.update {
                // Only a Captcha with shouldSubmit false skips the push. Every other step,
                // including non-challenge steps, is appended to the stack.
                if (optionalCaptcha) {
                    it.updateCurrentStep { step }
                } else {
                    it.copy(stepStack = ImmutableWrapper(it.stepStack.value + step))
                }
            }
        },
        onFailure = { throwable -> handleError(throwable) }
    )
}
