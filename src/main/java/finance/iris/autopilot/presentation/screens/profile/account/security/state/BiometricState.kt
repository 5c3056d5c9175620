/*
 * Holds the biometric security screen's flags; only isVisibleRequestPermissionPrompt has a
 * default, so every other field must be passed.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security.state

data class BiometricState(
    val isSecurityEnabled: Boolean,
    val isRequiredReAuthentication: Boolean,
    val isLoading: Boolean,
    val isVisibleRequestPermissionPrompt: Boolean = false,
    val recommendedMethodPrompt: TypeBiometricAuth?,
    val isLogoutLoading: Boolean,
)
