/*
 * State published by the delegate: the steps, the active index (equal to the step count once
 * completed), the StepState, and an animation fraction.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity

data class SigningFlowState(
    val steps: List<LoadingStep>,
    val currentStepIndex: Int,
    val stepState: StepState,
    val animationProgress: Float,
)
