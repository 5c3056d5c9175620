/*
 * Phone-entry screen state whose validity flag is computed from formattedNumber in each
 * constructor call, so every copy recomputes it.
 */
package finance.iris.autopilot.presentation.screens.auth.signin.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.utils.isValidPhoneNumber

data class VerificationUiState(val formattedNumber: String, val isLoading: Boolean, val error: AppError?, val isCreatingNewAccount: Boolean) {
    val isValidPhoneNumber = formattedNumber.isValidPhoneNumber()
}
