package finance.iris.autopilot.presentation.common

/**
 * Progress of a one-shot animation: waiting to start, playing, or finished.
 */
enum class AnimationState {
    Idle,
    Running,
    Completed
}
