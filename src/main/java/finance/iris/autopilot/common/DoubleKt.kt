package finance.iris.autopilot.common

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats the [Int] using the default locale's integer format.
 *
 * Example usage:
 * ```
 * val number = 1234567
 * println(number.format()) // Outputs "1,234,567" (assuming US locale)
 * ```
 *
 * @receiver The integer value to be formatted.
 *
 * @return A string representing the formatted integer based on the default locale.
 *
 * @see NumberFormat.getIntegerInstance
 */
fun Int.format(): String = NumberFormat.getIntegerInstance().format(this)

/**
 * Integer division truncates: 1,999,999 gives "1M", 150,500 gives "150K" and 99,999 gives
 * "99,999". Negatives always take the last branch, so -2,000,000 prints in full.
 */
fun Int.formatNumber(): String =
    when {
        // For values of 1 million or more
        this >= MILLI_1 * MILLI_1 -> "${this / (MILLI_1 * MILLI_1)}M"
        // For values of 100K or more
        this >= MILLI_1 * HUNDRED -> "${this / MILLI_1}K"
        // For all other values, add comma as thousand separator
        else -> "%,d".format(this)
    }

/**
 * Formats a Double to a string with a simplified representation and a suffix.
 *
 * This function converts the input Double to a string representing the value in a simplified format,
 * using suffixes like K (thousand), M (million), B (billion), and T (trillion) where applicable.
 * The result is formatted to show one decimal place, prefixed with a currency symbol (e.g., $).
 *
 * Example:
 * - Input: 1500.0 -> Output: "$1.5K"
 * - Input: 2500000.0 -> Output: "$2.5M"
 * - Input: 9800000000.0 -> Output: "$9.8B"
 *
 * @param number The Double value to format.
 * @return A formatted string with the simplified value and suffix.
 */
fun formatWithSuffix(number: Double): String {
    val suffixes = arrayOf("", "K", "M", "B", "T") // Suffixes for thousands, millions, billions, etc.
    var num = number
    var index = 0

    // Convert the number to its simplified form based on size.
    while (num >= 1000 && index < suffixes.size - 1) {
        // Division happens before rounding, so 999,950 becomes 999.95 and prints "$1000.0K" rather
        // than "$1.0M". The loop stops at T, so 5e15 prints "$5000.0T".
        num /= 1000
        index++
    }

    // Format the number to show only one decimal place and append the correct suffix.
    val formattedNumber = String.format(Locale.getDefault(), "%.1f", num)
    // Negatives never enter the loop, so -1500.0 prints "$-1500.0". The decimal separator follows
    // the default locale.
    return "$" + formattedNumber + suffixes[index]
}

/**
 * Formats the Double with the US locale, showing at most two fraction digits.
 *
 * @return The formatted number, or the default string representation of the number
 * if formatting fails.
 */
fun Double.getLocalizedFormattedString(): String {
    return try {
        val numberFormat =
            NumberFormat.getInstance(Locale.US).apply {
                // NumberFormat rounds half-even, so 0.125 prints "0.12". Grouping is on, so
                // 1234567.0 prints "1,234,567".
                maximumFractionDigits = 2
            }
        numberFormat.format(this)
    } catch (e: Exception) {
        // Unlike getLocalizedLimitDigits, a failure here falls back to toString rather than an
        // empty string.
        this.toString()
    }
}

/**
 * Formats the Double with the US locale, showing at most two fraction digits.
 *
 * Example usage:
 * ```
 * val number = 1234.567
 * println(number.getLocalizedLimitDigits()) // Output: "1,234.57"
 * ```
 *
 * @return The formatted number, or an empty string if formatting fails.
 */
fun Double.getLocalizedLimitDigits(): String =
    try {
        val numberFormat = NumberFormat.getInstance(Locale.US).apply {
            maximumFractionDigits = 2 // Apply fraction rules
        }

        numberFormat.format(this) // Format the number
    } catch (e: Exception) {
        EMPTY
    }

/**
 * Formats the Double with exactly [maxFractionDigits] fraction digits (US locale) and
 * cuts the result to at most [maxDigits] characters.
 *
 * If the integer part is shorter than [maxDigits], one more character is kept so that
 * the decimal point does not use up a digit.
 *
 * @receiver The Double on which the formatting is applied.
 * @param maxFractionDigits The number of fraction digits to format with. Defaults to 0.
 * @param maxDigits The maximum number of characters to keep.
 * @return The shortened string, or an empty string if formatting fails.
 */
fun Double.limitDigits(
    maxFractionDigits: Int = ZERO,
    maxDigits: Int,
): String =
    try {
        // Passing the same value as minimum and maximum keeps trailing zeros, so 12.5 with 2
        // digits gives "12.50".
        val value = localizedFormattedString(maxFractionDigits, maxFractionDigits)
        // The integer-part length counts grouping commas and a leading minus sign.
        val amountLength = value.split(".").firstOrNull().orEmpty().length
        if (amountLength >= maxDigits) {
            value.take(maxDigits)
        } else {
            // The extra character is for the decimal point, so "12.50" with maxDigits 3 keeps
            // "12.5".
            value.take(maxDigits + ONE)
        }
    } catch (e: Exception) {
        EMPTY
    }

/**
 * Converts a Double to a localized US currency string, with control over the
 * maximum number of fraction digits shown.
 *
 * @param maximumFractionDigits Specifies the maximum number of fraction digits to display.
 * @param addPlusSign A flag indicating whether the plus sign should be added
 * @return A string representing the value of the Double in a localized currency format.
 */
fun Double.localizedCurrencyString(
    maximumFractionDigits: Int = TWO,
    addPlusSign: Boolean = false,
): String =
    try {
        val numberFormat =
            NumberFormat.getCurrencyInstance(Locale("en", COUNTRY_US)).apply {
                // Setting the maximum below the currency's default minimum lowers the minimum too.
                // With 0 digits, 12.5 prints "$12" and 13.5 prints "$14" because rounding is
                // half-even.
                this.maximumFractionDigits = maximumFractionDigits
            }

        // Zero and negative amounts never get a plus sign.
        val posSign = if (this > ZERO_D && addPlusSign) "+" else EMPTY
        val currencyFormatted = numberFormat.format(this) ?: "$" + 0
        posSign + currencyFormatted
    } catch (e: Exception) {
        EMPTY
    }

/**
 * Formats a double value into a localized string with optional fraction digit constraints.
 *
 * @param minimumFractionDigits The minimum number of fraction digits to display (default is 0).
 * @param maximumFractionDigits The maximum number of fraction digits to display (default is 2).
 * @return A formatted string representation of the number in the US locale,
 * or an empty string if formatting fails.
 */
fun Double.localizedFormattedString(
    minimumFractionDigits: Int = ZERO,
    maximumFractionDigits: Int = TWO,
): String =
    try {
        NumberFormat.getInstance(Locale.US)
            .apply {
                this.minimumFractionDigits = minimumFractionDigits
                this.maximumFractionDigits = maximumFractionDigits
            }
            .format(this)
    } catch (e: Exception) {
        EMPTY
    }

/**
 * Formats a Double as a percentage in the US locale with the given number of decimal places.
 *
 * @param decimalPlaces The number of decimal places to display (default is 1).
 * @param addPlusSign A flag indicating whether the plus sign should be added
 * @return A string representing the Double as a formatted percentage, or an empty string if an error occurs during formatting.
 *
 * Example usage:
 * ```
 * val ratio = 0.456
 * println(ratio.percentageString()) // Outputs "45.6%"
 *
 * val zeroRatio = 0.0
 * println(zeroRatio.percentageString()) // Outputs "0.0%"
 * ```
 */
fun Double.percentageString(
    decimalPlaces: Int = 1,
    addPlusSign: Boolean = false,
): String =
    try {
        // The percent instance multiplies by 100, so callers must pass a ratio. A value of 45.6
        // would print "4,560.0%".
        NumberFormat.getPercentInstance(Locale.US)
            .apply {
                // Equal minimum and maximum keep trailing zeros, so 0.5 with 2 places prints
                // "50.00%".
                minimumFractionDigits = decimalPlaces // Set minimum decimal places
                maximumFractionDigits = decimalPlaces // Set maximum decimal places
            }
            .format(this)
            .let {
                // The sign is tested on the unrounded value, so 0.0001 with one place prints
                // "+0.0%".
                val addPositive = if (this > ZERO_D && addPlusSign) "+" else EMPTY
                addPositive + it
            }
    } catch (e: Exception) {
        EMPTY
    }
