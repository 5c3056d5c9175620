/*
 * Exposes every member of the injected biometric security delegate on a Hilt view model through
 * Kotlin interface delegation, so screens call them directly on the model.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate

import javax.inject.Inject

@HiltViewModel
class SecuritySettingViewModel @Inject constructor(
    biometricSecurityDelegate: BiometricSecurityDelegate
) : ViewModel(), BiometricSecurityDelegate by biometricSecurityDelegate
