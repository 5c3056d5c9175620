/*
 * Immutable snapshot of the email step: typed address, loading flag, current error and derived
 * validity.
 */
package finance.iris.autopilot.presentation.screens.kyc.email.state

import android.util.Patterns

import finance.iris.autopilot.common.AppError

data class KycEmailState(
    val email: String = "",
    val isLoading: Boolean = false,
    val error: AppError? = null,
) {
    /**
     * Set in the body rather than the constructor, so it is recomputed whenever copy builds a
     * state with a new email.
     */
    val isEmailValid: Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
