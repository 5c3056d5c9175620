/*
 * The six states form a closed set, so a when over them can be exhaustive; only ERROR carries
 * data, the throwable behind the failure.
 */
package finance.iris.autopilot.presentation.background.service

/**
 * Represents the current state of the initialization process.
 */
sealed class InitializationState {
    object IDLE : InitializationState()
    object LOADING : InitializationState()
    object COMPLETED : InitializationState()
    data class ERROR(val exception: Throwable) : InitializationState()
    object TIMEOUT : InitializationState()
    object CANCELLED : InitializationState()
}
