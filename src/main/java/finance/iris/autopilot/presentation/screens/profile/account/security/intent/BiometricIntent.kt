/*
 * Lists the events a biometric security screen can send: enabling or disabling the lock,
 * enrollment, authentication results and inactivity checks. Because the class is sealed, a when
 * over it can cover every case without an else branch.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security.intent

sealed class BiometricIntent {

    object CancelEnableSecurity : BiometricIntent()

    data object LogoutAndDisableSecurity : BiometricIntent()

    /**
     * Both callbacks default to null and deleteAuthAfterSuccess defaults to false, so this intent
     * can be sent with no arguments.
     */
    data class RequireAuthenticationToContinue(
        val actionToProceed: (() -> Unit)? = null,
        val actionToCancel: (() -> Unit)? = null,
        val deleteAuthAfterSuccess: Boolean = false
    ) : BiometricIntent()

    object ToggleSecurity : BiometricIntent()

    data object InitiateEnableFlow : BiometricIntent()

    data object InitiateDisableFlow : BiometricIntent()

    object EnrollmentRequested : BiometricIntent()

    data class AuthenticationSucceeded(val isActionToEnabledOrDisabled: Boolean = false) : BiometricIntent()

    object EnrollmentSkipped : BiometricIntent()

    /** Back from the system enrollment settings, whether or not something was enrolled. */
    data object EnrollmentFinished : BiometricIntent()

    object ReauthenticationRequired : BiometricIntent()

    object AuthenticationFailed : BiometricIntent()

    object TriggerInactivity : BiometricIntent()

    data object CheckInactivity : BiometricIntent()
}
