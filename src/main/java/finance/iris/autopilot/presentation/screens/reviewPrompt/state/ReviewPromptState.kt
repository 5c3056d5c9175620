/*
 * Combines the rating and survey states with Play Store prompt visibility; as a data class it is
 * changed with copy.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.state

data class ReviewPromptState(
    val ratingState: RatingState = RatingState(),
    val surveyState: SurveyState = SurveyState(),
    val isPlayStorePromptVisible: Boolean = false,
    val fallbackEnabled: Boolean = false,
)
