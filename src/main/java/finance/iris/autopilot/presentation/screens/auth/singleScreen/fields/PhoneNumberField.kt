/*
 * Phone-number input field built on FieldState, using libphonenumber to parse, check and format
 * the typed value against the device's default region. The value is seeded from the constructor,
 * and the no-argument form starts at +1. Display text is the internationally formatted number when
 * parsing works and the raw value otherwise. Unlike the other fields, its own valid flag starts
 * true.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen.fields

import androidx.compose.runtime.Immutable
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil
import finance.iris.autopilot.presentation.modifiers.visualTransformation.IntlPhoneNumberVisualTransformation
import finance.iris.autopilot.presentation.screens.auth.singleScreen.state.SignInSingleState
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// --- The Field Instance: Phone Number ---
@Immutable
class PhoneNumberField(initialValue: String) : FieldState() {
    private val phoneUtil = PhoneNumberUtil.getInstance()
    /**
     * Starting true means the flag reports valid before any setValid call, even while only the +1
     * seed is present.
     */
    private val validFlow = MutableStateFlow(true)
    /**
     * Read once when the field is built, so a later locale change does not affect parsing. Numbers
     * that start with + carry their own country code and do not rely on this region.
     */
    private val region = Locale.getDefault().country
    override val fieldName: String = "PhoneNumberField"
    override val contentType = ContentType.PhoneNumber

    init {
        // Runs after the base class has created its empty Idle state, and overwrites it with the
        // given value.
        state.update {
            SignInSingleState(
                fieldValue = initialValue,
                state = SignInSingleState.State.Idle
            )
        }
    }

    // Formats the stored value for display, or returns it unchanged if it cannot be parsed
    override val text: String
        get() {
            return try {
                val number = phoneUtil.parse(
                    state.asStateFlow().value.fieldValue,
                    region
                )
                // For example, "+14155552671" is shown as "+1 415-555-2671".
                phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            } catch (e: Exception) {
                state.asStateFlow().value.fieldValue // Fallback
            }
        }

    override val imeAction = ImeAction.Next
    override val keyboardType = KeyboardType.Phone

    constructor() : this("+1")

    override val placeholder = "Enter your phone number..."

    override val visualTransformation = IntlPhoneNumberVisualTransformation()

    override val isRequired = false

    override fun String.validate(): Boolean {
        return try {
            // parse throws for text it cannot read, such as an empty string or letters, and the
            // catch turns that into false. Numbers that parse but are not assigned get false from
            // isValidNumber.
            val number = phoneUtil.parse(this, region)
            phoneUtil.isValidNumber(number)
        } catch (e: Exception) {
            false
        }
    }

    override fun getValidFlow(): StateFlow<Boolean> = validFlow.asStateFlow()

    override fun setValid(isValid: Boolean) {
        validFlow.update {
            isValid
        }
    }
}
