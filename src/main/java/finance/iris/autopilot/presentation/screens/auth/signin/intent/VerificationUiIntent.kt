/*
 * Sealed set of phone-entry actions; the number update carries a Compose TextFieldValue, so text
 * and cursor selection arrive together.
 */
package finance.iris.autopilot.presentation.screens.auth.signin.intent

import androidx.compose.ui.text.input.TextFieldValue

sealed class VerificationUiIntent {
    data object DismissError: VerificationUiIntent()
    data object ValidationOPT: VerificationUiIntent()
    data class UpdatePhoneNumber(val textFieldValue: TextFieldValue): VerificationUiIntent()

}
