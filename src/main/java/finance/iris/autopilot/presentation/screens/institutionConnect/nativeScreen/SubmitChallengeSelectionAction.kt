package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import finance.iris.autopilot.domain.full.usecase.institution.SelectChallengeUseCase
import finance.iris.autopilot.presentation.screens.delegate.intent.AnimationStepIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionErrorUiState
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.update
import unnamed.executeOnTrue

/**
 * Sends the chosen challenge option and its channel. Unlike the answer action, the animation
 * bottom sheet is always shown here.
 */
internal class SubmitChallengeSelectionAction(
    private val viewModel: InstitutionConnectViewModel,
    private val challenge: InstitutionConnectStep.SelectChallenge,
    private val answer: String,
) {
    suspend operator fun invoke() {
        viewModel._storeUiState.update { currentState ->
            currentState.copy(
                isLoading = !viewModel.storeUiState.value.isRespondingToCodeChallenge(),
            )
        }

        viewModel.onShowAnimationBottomSheet()

        // The channel type is sent as its enum name in lowercase.
        viewModel.selectChallengeUseCase(
            params =
                SelectChallengeUseCase.Params(
                    challengeIndex = challenge.challengeIndex,
                    challengeAnswer = answer,
                    channelType = challenge.channelType.name.lowercase(),
                ),
        ).onFailure {
            // The error animation runs outside the executeOnTrue block, so it does not depend on
            // goToNextStep.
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
            viewModel._storeUiState.value.getCurrentStep()?.let { currentStep ->
                viewModel.nextStepFromConnectResponse(
                    connectResponse = connectResponse,
                    currentStep = currentStep,
                )
            }?.let { result ->
                viewModel.onValidateNextStepAnimation(result = result.getOrNull())
                viewModel.executeOnTrue(viewModel.goToNextStep) {
                    // On success the new step goes to the front of stepStack, so the head is the
                    // current step. For example, [A] becomes [B, A]. The error is reset to an
                    // empty InstitutionErrorUiState.
                    result.fold(
                        onSuccess = {
                            viewModel._storeUiState.update { currentState ->
                                currentState.copy(
                                    stepStack = ImmutableWrapper(listOf(it) + currentState.stepStack.value),
                                    error = InstitutionErrorUiState(),
                                )
                            }
                        },
                        onFailure = {
                            viewModel.handleError(it)
                        },
                    )
                    // Loading is cleared after either branch of the fold.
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
