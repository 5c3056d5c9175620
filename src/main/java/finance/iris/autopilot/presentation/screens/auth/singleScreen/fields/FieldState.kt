/*
 * Base for the sign-in text fields. Each field keeps its value and status together in one
 * MutableStateFlow of SignInSingleState, which starts empty and Idle. Subclasses supply the
 * keyboard, autofill and display settings plus a validate rule, and isValidFlow runs that rule on
 * every state change. The status setters replace only the status and keep the typed value, so
 * Loading, Success and Error can follow one another in any order without clearing the input.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen.fields

import androidx.compose.runtime.Immutable
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.presentation.screens.auth.singleScreen.state.SignInSingleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@Immutable
abstract class FieldState {
    // Current value and status of the field
    val state = MutableStateFlow(SignInSingleState("", SignInSingleState.State.Idle))

    // Emits whether the current value passes validation
    val isValidFlow: Flow<Boolean> = state.map { it.fieldValue.validate() }
    abstract val fieldName: String
    abstract val contentType: ContentType
    abstract val text: String // The formatted text for display
    abstract val imeAction: ImeAction
    abstract val keyboardType: KeyboardType
    abstract val placeholder: String
    abstract val visualTransformation: VisualTransformation
    abstract val isRequired: Boolean
    /**
     * Declared as an extension on String so that isValidFlow can apply each subclass's rule
     * directly to the stored value.
     */
    abstract fun String.validate(): Boolean
    /**
     * This flag is kept in each subclass's own flow and is set only through setValid; it is not
     * derived from validate or from isValidFlow.
     */
    abstract fun getValidFlow(): StateFlow<Boolean>
    abstract fun setValid(isValid: Boolean)

    /**
     * Stores the typed text as the field's value; the status is left as it is.
     */
    fun onValueChange(value: String) {
        // update retries its copy until no other write has come in between, so a status set at the
        // same moment is not lost.
        state.update {
            it.copy(
                fieldValue = value
            )
        }
    }

    fun setLoading() {
        state.update {
            it.copy(
                state = SignInSingleState.State.Loading
            )
        }
    }

    fun setSuccess() {
        state.update {
            it.copy(
                state = SignInSingleState.State.Success
            )
        }
    }

    /**
     * The AppError is held inside the Error status until the next setLoading or setSuccess
     * replaces it.
     */
    fun setError(message: AppError) {
        state.update {
            it.copy(
                state = SignInSingleState.State.Error(message)
            )
        }
    }
}
