/*
 * Email input field built on FieldState. It supplies email autofill, an email keyboard and a Next
 * IME action, and it checks the text against Android's email address pattern. Its own valid flag
 * starts false and changes only through setValid, apart from the base isValidFlow.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen.fields

import android.util.Patterns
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
class EmailField : FieldState() {
    private val validFlow = MutableStateFlow(false)
    override val fieldName: String = "EmailField"
    override val contentType = ContentType.EmailAddress
    override val text: String
        get() = state.asStateFlow().value.fieldValue
    override val imeAction = ImeAction.Next
    override val keyboardType = KeyboardType.Email
    override val placeholder = "Enter email..."
    override val visualTransformation = VisualTransformation.None
    override val isRequired = false

    /**
     * matches() needs the whole string to fit the pattern, so an address with a trailing space
     * fails, and so does an empty string.
     */
    override fun String.validate(): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(this).matches()

    override fun getValidFlow(): StateFlow<Boolean> = validFlow.asStateFlow()

    override fun setValid(isValid: Boolean) {
        validFlow.update {
            isValid
        }
    }
}
