/*
 * Reformats a raw phone-number string as the user types, using libphonenumber's as-you-type
 * formatter for the device's default country. It feeds each non-separator character into the
 * formatter and keeps the last formatted result. It then builds two index tables from that result,
 * which map cursor offsets between the raw text and the displayed text in both directions.
 */
package finance.iris.autopilot.presentation.modifiers.visualTransformation

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class IntlPhoneNumberVisualTransformation : VisualTransformation {

    /**
     * The formatter is stateful and shared across calls, so filter must clear it before replaying
     * the whole text.
     */
    private val formatter = PhoneNumberUtil.getInstance()
        .getAsYouTypeFormatter(
            Locale
                .getDefault()
                .country
        )

    override fun filter(text: AnnotatedString): TransformedText {
        val cursor = Selection.getSelectionEnd(text)

        // char by char
        formatter.clear()
        var number: String? = null
        var lastNonSeparator = 0.toChar()
        var hasCursor = false
        // Each character is fed one step late, when the next non-separator arrives, so the
        // character that precedes the cursor can be sent with inputDigitAndRememberPosition.
        for ((position, char) in text.text.withIndex()) {
            if (PhoneNumberUtils.isNonSeparator(char)) {
                if (lastNonSeparator != 0.toChar()) {
                    number = if (hasCursor) {
                        formatter.inputDigitAndRememberPosition(lastNonSeparator)
                    } else {
                        formatter.inputDigit(lastNonSeparator)
                    }
                    hasCursor = false
                }

                lastNonSeparator = char
            }

            if (position == cursor - 1) {
                hasCursor = true
            }
        }

        // This step flushes the final pending character. If the text holds no non-separators,
        // number stays null and the display is empty.
        if (lastNonSeparator != 0.toChar()) {
            number = if (hasCursor) {
                formatter.inputDigitAndRememberPosition(lastNonSeparator)
            } else {
                formatter.inputDigit(lastNonSeparator)
            }
        }

        // (xxx) xxx -xx xx
        val originalToTransformed = arrayListOf<Int>()
        val transformedToOriginal = arrayListOf<Int>()
        var specialCharsCount = 0

        // Take "(650) 253". originalToTransformed becomes [1,2,3,6,7,8], giving each digit's
        // display index. transformedToOriginal becomes [-1,0,1,2,2,2,3,4,5], which is each display
        // index minus the separators seen so far, including the current one.
        number?.forEachIndexed { index, char ->
            if (!PhoneNumberUtils.isNonSeparator(char)) {
                specialCharsCount++
            } else {
                originalToTransformed.add(index)
            }

            transformedToOriginal.add(index - specialCharsCount)
        }

        // Each table gets one more entry for the end-of-text offset: 9 and 6 in the example, or 0
        // for both when nothing was formatted.
        originalToTransformed.add(originalToTransformed.lastOrNull()?.plus(1) ?: 0)
        transformedToOriginal.add(transformedToOriginal.lastOrNull()?.plus(1) ?: 0)

        val transformation = Transformation(
            formatted = number,
            originalToTransformed,
            transformedToOriginal
        )

        return TransformedText(
            text = AnnotatedString(number.orEmpty()),
            offsetMapping = object : OffsetMapping {

                // The clamp turns the -1 from a leading separator into 0. Offsets beyond the table
                // map to its last entry.
                override fun transformedToOriginal(offset: Int): Int {
                    val list = transformation.transformedToOriginal
                    return Math.max(0, list[offset.coerceAtMost(list.lastIndex)])
                }

                override fun originalToTransformed(offset: Int): Int {
                    val list = transformation.originalToTransformed
                    return list[offset.coerceAtMost(list.lastIndex)]
                }
            }
        )
    }

    /**
     * This holds the formatted text together with both lookup tables for the OffsetMapping.
     */
    private data class Transformation(
        val formatted: String?,
        val originalToTransformed: ArrayList<Int>,
        val transformedToOriginal: ArrayList<Int>,
    )
}
