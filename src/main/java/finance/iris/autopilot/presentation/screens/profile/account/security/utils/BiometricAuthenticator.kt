package finance.iris.autopilot.presentation.screens.profile.account.security.utils

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BiometricAuthenticator
    @Inject
    constructor(
        @ApplicationContext val context: Context,
    ) {
        fun isBiometricAvailable(): Boolean {
            val manager = BiometricManager.from(context)
            // The combined flags pass when either a device PIN, pattern or password or a
            // weak-class biometric is usable. Every other status, such as none enrolled or no
            // hardware, yields false.
            return when (manager.canAuthenticate(DEVICE_CREDENTIAL or BIOMETRIC_WEAK)) {
                BiometricManager.BIOMETRIC_SUCCESS -> true
                else -> false
            }
        }
    }
