/*
 * The three results of a review launch; only PlayStoreFallback defers finishing until the app
 * returns.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.composable

sealed interface ReviewPromptOutcome {
    data object InAppReview : ReviewPromptOutcome
    data object PlayStoreFallback : ReviewPromptOutcome
    data object Skipped : ReviewPromptOutcome
}
