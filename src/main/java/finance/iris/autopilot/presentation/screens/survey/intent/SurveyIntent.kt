/*
 * User actions the survey screen receives; PressedAnswer carries the chosen answer as plain text.
 */
package finance.iris.autopilot.presentation.screens.survey.intent

internal sealed class SurveyIntent {
    data object PressedBack : SurveyIntent()
    data object PressedContinue : SurveyIntent()
    data object NavigateBack : SurveyIntent()
    data class PressedAnswer(val answer: String): SurveyIntent()
}
