/*
 * Sealed set of intents for a step-based loading animation, covering showing step lists, marking
 * the current step as succeeded or failed, and closing.
 */
package finance.iris.autopilot.presentation.screens.delegate.intent

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.AnimationLoadingStep

sealed class AnimationStepIntent {
    data class PreSuccessLogin(
        val animation: List<AnimationLoadingStep>
    ) : AnimationStepIntent()

    /**
     * The list of steps travels with a flag saying whether it is the last step.
     */
    data class ShowAnimation(
        val animation: List<AnimationLoadingStep>,
        val isLastStep: Boolean
    ) : AnimationStepIntent()

    data object EnableGoToNextStep : AnimationStepIntent()
    data object SuccessCurrentStep : AnimationStepIntent()
    data object ErrorCurrentStep : AnimationStepIntent()
    data object ShowSuccessLogin : AnimationStepIntent()
    /**
     * Defaults to the CLOSE step, so callers can omit it.
     */
    data class ShowStepToClose(
        val step: AnimationLoadingStep = AnimationLoadingStep.CLOSE
    ) : AnimationStepIntent()
}
