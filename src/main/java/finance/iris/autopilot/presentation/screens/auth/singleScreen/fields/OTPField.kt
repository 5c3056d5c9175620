/*
 * One-time-code input field built on FieldState. It uses SMS code autofill, a number keyboard and
 * a Next IME action, and it is required. Its own valid flag starts false and changes only via
 * setValid, apart from the length check in validate.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen.fields

import androidx.compose.runtime.Immutable
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Immutable
class OTPField : FieldState() {
    private val validFlow = MutableStateFlow(false)
    override val fieldName: String = "OTPField"
    override val contentType = ContentType.SmsOtpCode
    override val text: String
        get() = state.asStateFlow().value.fieldValue
    override val imeAction = ImeAction.Next
    override val keyboardType = KeyboardType.Number
    override val placeholder = "Enter verification code..."
    override val visualTransformation = VisualTransformation.None
    override val isRequired = true

    /**
     * Only the length is checked. Any six characters pass, such as "123456" and also "12 34a",
     * while "12345" fails.
     */
    override fun String.validate(): Boolean = length == 6

    override fun getValidFlow(): StateFlow<Boolean> = validFlow.asStateFlow()

    override fun setValid(isValid: Boolean) {
        validFlow.update {
            isValid
        }
    }
}
