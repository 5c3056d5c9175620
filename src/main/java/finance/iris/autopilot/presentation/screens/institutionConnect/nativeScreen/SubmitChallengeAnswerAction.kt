/*
 * Submits the user's answer to an institution connect challenge through the view model's use case.
 * It marks the screen as loading and, when autoShow is set, drives the animation bottom sheet. The
 * request combines the institution, the challenge and the login credentials. A failure goes to
 * resetLoadingAndHandleError. A success may hide the authorize-device prompt, then derives the
 * next step from the response and passes it to applyChallengeStepResult. Both outcomes run their
 * final work through executeOnTrue with goToNextStep.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.usecase.institution.ResponseToConnectChallengeUseCase
import finance.iris.autopilot.presentation.screens.delegate.intent.AnimationStepIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import kotlinx.coroutines.flow.update
import unnamed.executeOnTrue

internal class SubmitChallengeAnswerAction(
    private val viewModel: InstitutionConnectViewModel,
    private val autoShow: Boolean,
    private val challenge: InstitutionConnectStep.RespondToChallenge,
    private val initial: InstitutionConnectStep.Initial,
    private val answer: String,
) {
    suspend operator fun invoke() {
        val loginData = initial.loginData

        // Loading is switched on only while the stored state does not report a code challenge
        // being answered; otherwise isLoading is set to false.
        viewModel._storeUiState.update { currentState ->
            currentState.copy(
                isLoading = !viewModel.storeUiState.value.isRespondingToCodeChallenge(),
            )

        }

        if (autoShow) {
            viewModel.onShowAnimationBottomSheet()
        }

        viewModel.responseToConnectChallengeUseCase(
            ResponseToConnectChallengeUseCase.Params(
                institution = viewModel.storeUiState.value.institution,
                institutionKey = challenge.institutionKey,
                challengeID = challenge.challengeId,
                challengeResponseValue = answer,
                username = loginData.getLoginIdentifier().orEmpty(),
                password = loginData.password,
            ),
        ).onFailure {
            if (autoShow) {
                viewModel.proceedIntentAnimation(AnimationStepIntent.ErrorCurrentStep)
            }
            viewModel.executeOnTrue(viewModel.goToNextStep) {
                viewModel.resetLoadingAndHandleError(it)
            }
        }.onSuccess { connectResponse ->
            if (viewModel._storeUiState.value.isAuthorizeDeviceVisible) {
                // The approval error count is zeroed before the authorize-device prompt is hidden.
                viewModel.approvalError = 0
                viewModel.hideAuthorizeDevice()
            }

            // With no current step the chain stops here, so neither the animation check nor the
            // step result follows.
            viewModel._storeUiState.value.currentStep?.let { currentStep ->
                viewModel.nextStepFromConnectResponse(
                    response = connectResponse,
                    currentStep = currentStep,
                )
            }?.let { result ->
                if (autoShow) {
                    viewModel.onValidateNextStepAnimation(result.getOrNull())
                }
                viewModel.executeOnTrue(viewModel.goToNextStep) {
                    viewModel.applyChallengeStepResult(result)
                }
            }
        }
    }
}
