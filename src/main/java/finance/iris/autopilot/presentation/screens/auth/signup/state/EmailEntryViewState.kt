/*
 * Immutable state of the email-entry screen: the field value, loading, error and account-to-claim
 * visibility.
 */
package finance.iris.autopilot.presentation.screens.auth.signup.state

import androidx.compose.ui.text.input.TextFieldValue
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.isValidEmail

data class EmailEntryViewState(
    val email: TextFieldValue,
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val initialEmail: String? = null,
    val isCreateAccountToClaimVisible: Boolean = false
) {
    /**
     * Set at construction, so each copy() revalidates; equals ignores it.
     */
    val isEmailValid: Boolean = email.text.isValidEmail()

    companion object
}
