/*
 * Sealed set of three parameterless intents: loading initially, showing the disclaimer and
 * dismissing it.
 */
package finance.iris.autopilot.presentation.common.disclaimerView.entity

sealed class DisclaimerUiIntent {
    data object InitialLoad : DisclaimerUiIntent()
    data object ShowDisclaimer : DisclaimerUiIntent()
    data object DismissDisclaimer : DisclaimerUiIntent()
}
