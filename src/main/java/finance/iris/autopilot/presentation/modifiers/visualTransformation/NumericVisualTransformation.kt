/*
 * Shows a numeric input with the default locale's integer grouping. The text is normalised with
 * toNumberCurrency, and the integer part is formatted with NumberFormat while any decimals are
 * appended after a dot. The cursor mapping does not look up where NumberFormat placed its
 * separators. Instead it estimates a separator every three integer digits counted from the dot, so
 * both directions agree on the count in separators.
 */
package finance.iris.autopilot.presentation.modifiers.visualTransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import finance.iris.autopilot.common.containsDotButDecimalPartIsEmpty
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toNumberCurrency
import java.text.NumberFormat
import kotlin.math.max

object NumericVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text.toNumberCurrency()
        val annotated = buildAnnotatedString {
            // Empty input displays "0", and the mapping below puts the cursor after it.
            if (trimmed.isEmpty()) {
                append("0")
            } else {
                // When containsDotButDecimalPartIsEmpty() holds, the text is shown as-is. In that
                // case separators is 0 and both mappings return the offset unchanged.
                if (trimmed.containsDotButDecimalPartIsEmpty()) {
                    append(trimmed)
                } else {
                    // An integer part that does not parse as an Int, such as one above 2147483647,
                    // is formatted as 0.
                    val (integer, decimals) = trimmed.split(".").let {
                        (it[0].toIntOrNull() ?: 0) to it.getOrNull(1).orEmpty()
                    }

                    append(NumberFormat.getIntegerInstance().format(integer))

                    if (decimals.isNotEmpty()) {
                        append(".$decimals")
                    }
                }
            }
        }

        // This gives one separator per full group of three integer digits after the first. For
        // "1234567" that is (7-1)/3 = 2, and for "123" it is 0.
        val separators = if (!trimmed.containsDotButDecimalPartIsEmpty()) {
            (if (trimmed.contains(".")) {
                trimmed.substringBefore(".")
            } else trimmed).length.let { max(0, (it - 1) / 3) }
        } else 0

        return TransformedText(
            text = annotated,
            offsetMapping = object : OffsetMapping {
                override fun transformedToOriginal(offset: Int): Int {
                    val new = offset.coerceIn(0, annotated.text.length)

                    // Offsets inside the decimals leave backSpaces at 0, so every separator is
                    // removed.
                    return if (trimmed.length > 1) {
                        val newLength = trimmed.substringBefore(".").length + separators
                        val backSpaces = max(0, newLength - new)
                        // Counted from the end of the integer part: in "1,234" (from "1234"),
                        // offset 5 maps to 4 and offset 1 maps to 1.
                        val removeSeparator = max(0, separators - (backSpaces / 3))

                        (new - removeSeparator).coerceIn(0, trimmed.length)
                    } else if (trimmed.isEmpty() || trimmed == "0") 0 else new
                }

                override fun originalToTransformed(offset: Int): Int {
                    val new = offset.coerceIn(0, trimmed.length)

                    if (trimmed.length > 1) {
                        // Each three characters from the end of the integer part drop one separator:
                        // in "1234", offset 0 maps to 0 and offset 4 maps to 5.
                        val backSpace = max(0, trimmed.substringBefore(".").length - new)
                        val addSeparator = (backSpace / 3)

                        return (new + max(0, separators - addSeparator)).coerceIn(
                            0,
                            annotated.text.length
                        )
                    }

                    // An empty or "0" input maps to offset 1, just after the displayed "0".
                    return if (trimmed.isEmpty() || trimmed == "0") 1
                    else new
                }
            }
        )
    }
}
