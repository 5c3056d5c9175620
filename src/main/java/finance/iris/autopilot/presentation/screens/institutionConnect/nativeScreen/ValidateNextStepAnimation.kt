package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import finance.iris.autopilot.presentation.screens.delegate.intent.AnimationStepIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep

/**
 * The initial, challenge-selection and challenge-response steps report success for the current
 * step's animation; a completed login shows the success sheet, which ends the steps. Every other
 * step does nothing.
 */
internal fun validateNextStepAnimation(
    currentState: InstitutionConnectStep,
    viewModel: InstitutionConnectViewModel,
) = when (currentState) {
    is InstitutionConnectStep.Initial,
    is InstitutionConnectStep.SelectChallenge,
    is InstitutionConnectStep.RespondToChallenge,
    -> viewModel.proceedIntentAnimation(AnimationStepIntent.SuccessCurrentStep)

    InstitutionConnectStep.LoginComplete -> viewModel.proceedIntentAnimation(AnimationStepIntent.ShowSuccessLogin)

    else -> Unit
}
