/*
 * Formats a phone number with libphonenumber's as-you-type formatter for the selected country and
 * pins the cursor behind the formatted text.
 */
package finance.iris.autopilot.presentation.common.textfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil
import finance.iris.autopilot.domain.full.models.utils.PhoneCountryCode

class PhoneNumberVisualTransformation(
    private val digits: String,
    private val countryCode: PhoneCountryCode
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // A new formatter is made on every call, so no state from an earlier filter pass carries
        // over.
        val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode.isoCode)
        var formatted = ""

        // The digits come from the constructor. Each inputDigit call returns the whole number
        // formatted so far, so only the last result is kept, and no digits leave it empty.
        digits.forEach { character ->
            formatted = formatter.inputDigit(character)
        }
        // The cursor is always kept at the end of the formatted number
        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = formatted.length

            // Counts the digits in the formatted text, so "12 34" maps back to 4.
            override fun transformedToOriginal(offset: Int): Int = formatted.count { it.isDigit() }
        }
        return TransformedText(buildAnnotatedString { append(formatted) }, offsetMapping)
    }
}
