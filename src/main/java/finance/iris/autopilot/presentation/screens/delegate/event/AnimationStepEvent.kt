/*
 * One-off signals for an animated step sequence: show or dismiss a modal, finish, or time out.
 */
package finance.iris.autopilot.presentation.screens.delegate.event

sealed class AnimationStepEvent {
    data object ShowModal : AnimationStepEvent()

    data object DismissModal : AnimationStepEvent()

    data object FinishSteps : AnimationStepEvent()

    data object ErrorTimeOut : AnimationStepEvent()
}
