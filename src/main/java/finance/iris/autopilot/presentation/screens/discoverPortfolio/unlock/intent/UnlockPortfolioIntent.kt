/*
 * User and screen actions fed into the unlock screen's logic: going back, editing or submitting a
 * code, starting auto-unlock and finishing an animation step.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.intent

sealed class UnlockPortfolioIntent {
    data object NavigateBack : UnlockPortfolioIntent()
    data class OnCodeChanged(val code: String) : UnlockPortfolioIntent()
    data class PressedUnlock(val code: String) : UnlockPortfolioIntent()

    data object TriggerAutoUnlock : UnlockPortfolioIntent()

    data object AnimationStepCompleted : UnlockPortfolioIntent()
}
