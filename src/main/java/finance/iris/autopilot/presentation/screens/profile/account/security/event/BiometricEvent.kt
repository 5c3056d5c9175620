/*
 * One-off UI actions the biometric flow can emit: launching enrollment, showing an authentication
 * prompt, or one of three toasts.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security.event

sealed class BiometricEvent {

    object LaunchBiometricEnrollment : BiometricEvent()

    /**
     * The prompt carries its texts and optional proceed and cancel callbacks, either of which may
     * be null.
     */
    data class ShowAuthenticationPrompt(
        val title: String,
        val subtitle: String,
        val actionToEnableOrDisable: Boolean,
        val actionToProceed: (() -> Unit)?,
        val actionToCancel: (() -> Unit)?
    ) : BiometricEvent()

    object ShowAuthFailedToast : BiometricEvent()

    object ShowSecurityEnabledToast : BiometricEvent()

    object ShowSecurityDisabledToast : BiometricEvent()
}
