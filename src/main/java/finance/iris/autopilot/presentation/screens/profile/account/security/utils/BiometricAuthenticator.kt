/*
 * Checks whether the device can authenticate, and shows the system biometric prompt.
 * isBiometricAvailable asks BiometricManager, through the injected application context, whether a
 * weak biometric or the device credential can be used. authenticate builds a prompt that accepts
 * the same two kinds and ties it to the passed activity. It forwards the prompt's callback results
 * to the caller's three lambdas.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security.utils

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BiometricAuthenticator
    @Inject
    constructor(
        @ApplicationContext val context: Context,
    ) {
        fun isBiometricAvailable(): Boolean {
            val manager = BiometricManager.from(context)
            // Any result other than BIOMETRIC_SUCCESS yields false, for example no hardware or
            // nothing enrolled.
            return when (manager.canAuthenticate(DEVICE_CREDENTIAL or BIOMETRIC_WEAK)) {
                BiometricManager.BIOMETRIC_SUCCESS -> true
                else -> false
            }
        }
    
        /**
         * Shows the system prompt over activity, allowing a weak biometric or the device credential.
         * onError gets the system's error text (also when the user cancels); onFailure is called on
         * each rejected attempt while the prompt stays open.
         */
        fun authenticate(
            activity: FragmentActivity,
            title: String,
            subtitle: String,
            onSuccess: () -> Unit,
            onError: (String) -> Unit,
            onFailure: () -> Unit,
        ) {
            // The callbacks run on the activity's main executor, so the lambdas may update UI
            // state directly.
            val prompt =
                BiometricPrompt(
                    activity,
                    ContextCompat.getMainExecutor(activity),
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            onSuccess()
                        }

                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            onError(errString.toString())
                        }

                        override fun onAuthenticationFailed() {
                            onFailure()
                        }
                    },
                )
            val promptInfo =
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setAllowedAuthenticators(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
                    .build()
            // Returns right away; the result arrives later through the callback built above.
            prompt.authenticate(promptInfo)
        }
    }
