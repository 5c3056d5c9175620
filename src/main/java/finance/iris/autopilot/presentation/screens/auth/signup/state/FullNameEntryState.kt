/*
 * Immutable state of the full-name step; unlike the email state, every field needs a value.
 */
package finance.iris.autopilot.presentation.screens.auth.signup.state

import androidx.compose.ui.text.input.TextFieldValue
import finance.iris.autopilot.common.AppError

data class FullNameEntryState(
    val fullName: TextFieldValue,
    val isLoading: Boolean,
    val error: AppError?,
    val isOnboardingCompleted: Boolean,
    val isCreateAccountToClaimVisible: Boolean
) {
    /**
     * Whitespace-only names count as invalid; the value is recomputed on each copy().
     */
    val isFullNameValid = fullName.text.isNotBlank()
}
