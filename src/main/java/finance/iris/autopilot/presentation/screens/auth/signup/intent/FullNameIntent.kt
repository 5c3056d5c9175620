/*
 * User actions on the full-name step: editing the name, pressing submit, and dismissing a shown
 * error.
 */
package finance.iris.autopilot.presentation.screens.auth.signup.intent

import androidx.compose.ui.text.input.TextFieldValue

sealed class FullNameIntent {
    data class FullNameChanged(val fullName: TextFieldValue) : FullNameIntent()
    data object SubmitPressed : FullNameIntent()
    data object ErrorDismissed : FullNameIntent()
}
