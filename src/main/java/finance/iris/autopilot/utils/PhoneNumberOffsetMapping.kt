/*
 * Maps cursor positions between a formatted phone string and its digit count, precomputing both
 * directions in init; unrecorded offsets pass through unchanged.
 */
package finance.iris.autopilot.utils

import androidx.compose.ui.text.input.OffsetMapping

internal class PhoneNumberOffsetMapping(text: String) : OffsetMapping {
    private val originalToTransformed = mutableMapOf<Int, Int>()
    private val transformedToOriginal = mutableMapOf<Int, Int>()

    init {
        // Number of digits seen so far and length of the current run of non-digits
        var digits = 0
        var nonDigitRun = 0
        originalToTransformed[0] = 0

        text.forEachIndexed { index, char ->
            when {
                char.isDigit() -> {
                    digits++
                    nonDigitRun = 0
                }
                else -> nonDigitRun--
            }
            originalToTransformed[index + 1] = digits
            // A non-digit decrements nonDigitRun, pulling this back to just after the last digit:
            // in "(55)", ')' writes 2 → 3.
            transformedToOriginal[digits] = index + 1 + nonDigitRun
        }

        originalToTransformed[text.length] = digits
        // Then the final count maps to the text end instead, so "(55)" ends with 2 → 4.
        transformedToOriginal[digits] = text.length
    }

    override fun originalToTransformed(offset: Int): Int {
        return originalToTransformed[offset] ?: offset
    }

    override fun transformedToOriginal(offset: Int): Int {
        return transformedToOriginal[offset] ?: offset
    }
}
