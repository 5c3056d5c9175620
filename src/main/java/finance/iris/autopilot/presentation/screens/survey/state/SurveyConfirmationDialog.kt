/*
 * Closed set of confirmation dialogs for the survey, with None as the state where no dialog is
 * shown.
 */
package finance.iris.autopilot.presentation.screens.survey.state

internal sealed class SurveyConfirmationDialog {
    object None : SurveyConfirmationDialog()
    object NegativeBoughtStock : SurveyConfirmationDialog()
    object Negative100K : SurveyConfirmationDialog()
    object Success : SurveyConfirmationDialog()

}
