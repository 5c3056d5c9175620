/*
 * Holds the UI state for the KYC "has changed" screen, with no option selected by default.
 */
package finance.iris.autopilot.presentation.screens.kyc.hasChanged.state

data class KycHasChangedState(
    val selectedOption: Boolean? = null,
    val isSecondStepVisible : Boolean = false,
    val enabledOnClick : Boolean = true
)
