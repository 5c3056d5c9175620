/*
 * Stages of the unlock animation as singleton objects: idle, running, unlocking progress,
 * unlocked, congratulations and completed.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state

sealed class UnlockAnimationState {
    object Idle : UnlockAnimationState()
    object Running : UnlockAnimationState()
    object UnlockingProgress : UnlockAnimationState()
    object Unlocked : UnlockAnimationState()
    object Congratulations : UnlockAnimationState()
    object Completed : UnlockAnimationState()
}
