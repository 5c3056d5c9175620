/*
 * Sends the option the user picked for a select-type challenge to the view model's use case, and
 * always opens the animation bottom sheet. It follows the same loading, animation and next-step
 * path as the answer action. Unlike that action, it handles errors directly and appends a
 * successful step to stepStack itself rather than delegating. On both the failure and success
 * paths, loading is cleared explicitly inside the executeOnTrue blocks.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import finance.iris.autopilot.domain.full.usecase.institution.SelectChallengeUseCase
import finance.iris.autopilot.presentation.screens.delegate.intent.AnimationStepIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionErrorUiState
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.update
import unnamed.executeOnTrue

internal class SubmitChallengeSelectionAction(
    private val viewModel: InstitutionConnectViewModel,
    private val challenge: InstitutionConnectStep.SelectChallenge,
    private val answer: String,
) {
    suspend operator fun invoke() {
        // isLoading becomes true only when the stored state is not responding to a code challenge.
        viewModel._storeUiState.update { currentState ->
            currentState.copy(
                isLoading = !viewModel.storeUiState.value.isRespondingToCodeChallenge(),
            )
        }

        viewModel.onShowAnimationBottomSheet()

        viewModel.selectChallengeUseCase(
            SelectChallengeUseCase.Params(
                institutionKey = challenge.institutionKey,
                challengeId = challenge.challengeId,
                challengeOptionSelected = answer,
            ),
        ).onFailure {
            // The animation is marked as failed at its current step before the error is handled.
            viewModel.proceedIntentAnimation(AnimationStepIntent.ErrorCurrentStep)
            viewModel.executeOnTrue(viewModel.goToNextStep) {
                viewModel.handleError(it)
                // Loading is cleared only after handleError has run.
                viewModel._storeUiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                    )
                }
            }

        }.onSuccess { connectResponse ->
            viewModel._storeUiState.value.currentStep?.let { currentStep ->
                viewModel.nextStepFromConnectResponse(
                    response = connectResponse,
                    currentStep = currentStep,
                )
            }?.let { result ->
                viewModel.onValidateNextStepAnimation(result.getOrNull())
                // Only this block changes the step stack; the animation check above runs whatever
                // goToNextStep holds.
                viewModel.executeOnTrue(viewModel.goToNextStep) {
                    // On success the new step goes to the end of stepStack, where the current step
                    // is read. For example, [A] becomes [A, B]. The error is reset to an empty
                    // InstitutionErrorUiState.
                    result.fold(
                        onSuccess = {
                            viewModel._storeUiState.update { currentState ->
                                currentState.copy(
                                    stepStack = ImmutableWrapper(currentState.stepStack.value + it),
                                    error = InstitutionErrorUiState(),
                                )
                            }
                        },
                        onFailure = {
                            viewModel.handleError(it)
                        },
                    )
                    // Loading is cleared after the fold, whichever way the step derivation went.
                    viewModel._storeUiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                        )
                    }
                }
            }
        }
    }
}
