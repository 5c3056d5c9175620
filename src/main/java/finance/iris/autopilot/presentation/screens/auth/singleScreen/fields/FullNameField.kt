/*
 * Full-name input field built on FieldState. It uses name autofill, a plain text keyboard and a
 * Done IME action, and it is marked as required. Its own valid flag starts false and is changed
 * only by setValid, apart from the name check in validate.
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

// --- The Field Instance: Full Name ---
@Immutable
class FullNameField : FieldState() {
    private val validFlow = MutableStateFlow(false)
    override val fieldName: String = "FullNameField"
    override val contentType = ContentType.PersonFullName
    override val text: String
        get() = state.asStateFlow().value.fieldValue
    override val imeAction = ImeAction.Done
    override val keyboardType = KeyboardType.Text
    override val placeholder = "Enter full name..."
    override val visualTransformation = VisualTransformation.None
    override val isRequired = true

    /**
     * Splits on single spaces and drops the empty pieces. "Ann  Lee" gives [Ann, "", Lee], which
     * filters to 2 parts and passes, while "Cher" gives 1 part and fails. Tabs do not split.
     */
    override fun String.validate(): Boolean {
        val parts = split(" ").filter { it.trim().isNotEmpty() }
        return parts.size >= 2
    }

    override fun getValidFlow(): StateFlow<Boolean> = validFlow.asStateFlow()

    override fun setValid(isValid: Boolean) {
        validFlow.update { isValid }
    }
}
