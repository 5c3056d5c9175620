/*
 * Phases of the sequence: Idle before start, Loading with the active step, Completed with the step
 * count, and Error holding the step that failed and a message.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity

sealed class StepState {
    object Idle : StepState()

    data class Loading(
        val currentStep: Int,
        val progress: Float = 0f,
    ) : StepState()

    data class Completed(
        val totalSteps: Int,
    ) : StepState()

    data class Error(
        val currentStep: Int,
        val message: String,
    ) : StepState()
}
