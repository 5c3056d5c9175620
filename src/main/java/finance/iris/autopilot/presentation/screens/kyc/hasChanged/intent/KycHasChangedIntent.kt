/*
 * Declares the user actions for the KYC "has changed" screen: picking a yes/no option or
 * dismissing.
 */
package finance.iris.autopilot.presentation.screens.kyc.hasChanged.intent

sealed class KycHasChangedIntent {
    data class OptionSelected(val value: Boolean) : KycHasChangedIntent()
    data object DismissScreenVisible : KycHasChangedIntent()
}
