/*
 * Sealed set of actions for the review prompt, so a when over them can be checked as exhaustive.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.intent

sealed class ReviewPromptIntent {
    /**
     * Carries the chosen star count, which is not range-checked here.
     */
    data class ClickStar(val number: Int) : ReviewPromptIntent()
    data object DismissSuggestionPrompt : ReviewPromptIntent()
    data object ClickOutsidePrompt : ReviewPromptIntent()
    data object UserCompleteReviewInExternalPrompt : ReviewPromptIntent()
    data class SubmitSuggestion(val suggestion: String) : ReviewPromptIntent()
    data object StartInitialAnimation : ReviewPromptIntent()
}
