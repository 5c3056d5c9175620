/*
 * Survey flags that all default to false, so the survey, thank-you view and loading start hidden.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.state

data class SurveyState(
    val isVisible: Boolean = false,
    val isThankYouVisible: Boolean = false,
    val isLoading: Boolean = false
)
