/*
 * Adapts BiometricPrompt's callback to three handlers supplied by the caller: success, error and
 * per-attempt failure. Unlike BiometricAuthenticator, the error handler also receives the error
 * code, so callers can tell cancellation apart from other errors.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security.utils

import androidx.biometric.BiometricPrompt
import finance.iris.autopilot.presentation.screens.profile.account.security.composable.BiometricPromptCancelHandler
import finance.iris.autopilot.presentation.screens.profile.account.security.composable.SecurityAction

class BiometricPromptCallback(
    private val successAction: () -> Unit,
    private val errorAction: BiometricPromptCancelHandler,
    private val failureAction: SecurityAction
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence
    ) {
        errorAction.invoke(errorCode, errString.toString())
    }
    override fun onAuthenticationFailed() {
        failureAction.invoke()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        successAction.invoke()
    }
}
