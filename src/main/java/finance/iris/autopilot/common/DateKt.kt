package finance.iris.autopilot.common

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.datetime.toKotlinLocalDate

/**
 * Returns the text representation of a date in the given pattern.
 *
 * This function formats the date using the specified pattern and returns it as a string.
 * The pattern format follows the rules defined in [SimpleDateFormat].
 *
 * ## Example
 * ```
 * val today = Date()
 * println(today.getCurrentDateText("dd MMM, yyyy"))
 * ```
 *
 * @param pattern The pattern to use for formatting the date (e.g., "yyyy-MM-dd").
 *
 * @return A string representation of the date in the given pattern.
 */
fun Date.getCurrentDateText(pattern: String = "yyyy-MM-dd"): String = getSimpleFormattedDate(pattern).format(this)

/**
 * Creates a [SimpleDateFormat] instance with the specified pattern and sets the timezone to GMT.
 *
 * The [SimpleDateFormat] instance will use the given pattern to parse or format date and time strings.
 * The timezone of the formatter is explicitly set to "GMT" to ensure consistency in time representation.
 *
 * @param pattern A string representing the pattern to be used for the date format.
 *
 * @return A configured [SimpleDateFormat] instance with the specified pattern and GMT timezone.
 *
 * @see SimpleDateFormat
 */
fun getSimpleFormattedDate(pattern: String): SimpleDateFormat =
    SimpleDateFormat(pattern, Locale.US).apply {
        // Every formatter built here prints GMT wall time unless the caller resets timeZone, so an
        // instant at 20:00 in a UTC-5 zone prints as 01:00 the next day. A new instance is built
        // on each call because one SimpleDateFormat must not be shared between threads.
        timeZone = TimeZone.getTimeZone("GMT")
    }

/**
 * Converts a [java.time.LocalDate] to a [Date].
 *
 * @receiver A [java.time.LocalDate] instance to convert.
 * @return A [Date] representing the start of the day for the given [java.time.LocalDate] in the system's default time zone.
 */
fun java.time.LocalDate.toDate(): Date =
    atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
        .let { Date.from(it) }

/**
 * Converts a [Date] object to a formatted string based on the specified time zone.
 *
 * This function uses a formatter from [getSimpleFormattedDate] to format the [Date] object
 * into a human-readable string representation, using the specified [TimeZone].
 *
 * @param timeZone The time zone to use for formatting the date. Defaults to the system's default time zone.
 *
 * @return A formatted string representation of the [Date] object.
 *
 * @see getSimpleFormattedDate
 * @see TimeZone
 */
fun Date.toFormattedString(timeZone: TimeZone = TimeZone.getDefault()): String =
    getSimpleFormattedDate("MMM d, yyyy").apply {
        // This replaces the GMT zone, so the output follows the device zone by default. Near
        // midnight it can name a different day than getCurrentDateText for the same Date.
        setTimeZone(timeZone)
    }.format(this)

/**
 * Converts a [Date] to its representation as a weekday.
 *
 * @return The name of the weekday for the date.
 */
fun Date.toFormattedWeekday(): String {
    // cccc is the stand-alone full day name, and Locale.US keeps it in English.
    val format = "cccc"
    // The weekday is taken in GMT, not the device zone.
    return getSimpleFormattedDate(format).format(this)
}

/**
 * Converts a [Date] object to a [java.time.LocalDate].
 * This function converts the [Date] to a [Instant] and then extracts the local date
 * considering the time zone of GMT.
 *
 * @return A [java.time.LocalDate] representing the date in the specified time zone.
 */
fun Date.toJavaLocalDate(): java.time.LocalDate =
    Instant.ofEpochMilli(time)
        .atZone(ZoneId.of("GMT"))
        .toLocalDate()

/**
 * Converts a [java.util.Date] to a [kotlinx.datetime.LocalDate].
 *
 * This extension function takes an instance of [java.util.Date] and converts it to
 * a [java.time.LocalDate] in the system's default time zone, then wraps it in a
 * [kotlinx.datetime.LocalDate] object.
 *
 * @return A [kotlinx.datetime.LocalDate] representing the date from the provided [java.util.Date].
 */
fun Date.toKotlinLocalDate(): kotlinx.datetime.LocalDate =
    toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
        .toKotlinLocalDate()
