/*
 * Turns Instants into display strings and counts, measured against Clock.System.now() or, for the
 * market check, New York time. Formatting uses java.time patterns, and relative text uses coarse
 * day, week, month and year buckets. The relative helpers read the clock on each call, so a past
 * Instant gives a positive difference. Local dates use the system default zone unless a zone is
 * passed.
 */
package finance.iris.autopilot.common

import java.time.format.DateTimeFormatter

import kotlin.math.abs
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.Instant

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

private const val CLOSE_MARKET_HOUR = 16
private const val CLOSE_MARKET_MINUTE = 30
private const val OPEN_MARKET_HOUR = 9
private const val OPEN_MARKET_MINUTE = 30
private const val SECONDS_IN_DAY = 24 * 60 * 60L // 86400
private const val SECONDS_IN_HOUR = 60 * 60L // 3600
private const val SECONDS_IN_MINUTE = 60L // 60
private const val SECONDS_IN_MONTH = 2629746L
private const val SECONDS_IN_WEEK = 24 * 60 * 60 * 7L // 604800
private const val SECONDS_IN_YEAR = (365.25 * 24 * 60 * 60).toLong() // 31557600

/**
 * Converts to wall-clock time in timeZone before formatting; an invalid pattern makes ofPattern
 * throw.
 */
fun Instant.formatInstant(pattern: String, timeZone: TimeZone = TimeZone.currentSystemDefault()): String? {
    val localDateTime = this.toLocalDateTime(timeZone)
    return DateTimeFormatter.ofPattern(pattern).let { formatter ->
        localDateTime.toJavaLocalDateTime().format(formatter)
    }
}

fun Instant.formattedAbsoluteDurationFromNow(): String {
    val now = Clock.System.now()
    val duration = now - this
    // abs treats past and future alike, and whole days truncate, so 47 hours counts as 1 day.
    val durationAbsoluteDays = abs(duration.toLong(DurationUnit.DAYS))

    // Week, month and year counts divide the truncated days: 20 days gives 2 weeks, 100 gives 3
    // months and 800 gives 2 years.
    return when {
        durationAbsoluteDays < 1 -> "Today"
        durationAbsoluteDays == 1L -> "1 day"
        durationAbsoluteDays in 2..< 7 -> "$durationAbsoluteDays days"
        durationAbsoluteDays in 7..<14 -> "${durationAbsoluteDays / 7} week"
        durationAbsoluteDays in 14..<30 -> "${durationAbsoluteDays / 7} weeks"
        durationAbsoluteDays in 30..<60 -> "1 month"
        durationAbsoluteDays in 60..<365 -> "${durationAbsoluteDays / 30} months"
        durationAbsoluteDays in 365..<730 -> "1 year"
        else -> "${durationAbsoluteDays / 365} years"
    }
}

fun Instant.getAbsoluteTimeAgoDescription(
    pattern: String,
    maxDays: Int? = null,
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
): String {
    val now = Clock.System.now()
    val nowAsDate = now.toLocalDateTime(timeZone)
    val thisAsDate = this.toLocalDateTime(timeZone)
    // The same-day test compares calendar dates in timeZone, while the differences are elapsed
    // time. Viewed at 01:00, 23:00 the day before is 2 hours old and not the same day.
    val isSameDay = nowAsDate.date == thisAsDate.date
    val diffInHours = (now - this).inWholeHours
    val diffInDays = (now - this).inWholeDays

    // If the elapsed whole days exceed maxDays, the formatted date replaces relative text, e.g.
    // maxDays 3 and 5 days back.
    if (maxDays != null && diffInDays > maxDays) {
        return this.formatInstant(pattern, timeZone).orEmpty()
    }

    return when {
        isSameDay -> "Today"
        // Order matters: the same date wins first, then under 24 hours on another date. 30 hours
        // back falls through to 1 day ago.
        diffInHours < 24 && !isSameDay -> "Yesterday"
        diffInDays == 1L -> "1 day ago"
        isSameDay || diffInHours >= 48 -> {
            // From 48 hours on, 10 days gives 1 week ago and 20 gives 2 weeks ago. Sixty days or
            // more fall back to the formatted date.
            when (diffInDays) {
                in 2..< 7 -> "$diffInDays days ago"
                in 7..<14 -> "${diffInDays / 7} week ago"
                in 14..<30 -> "${diffInDays / 7} weeks ago"
                in 30..<60 -> "1 month ago"
                else -> this.formatInstant(pattern, timeZone).orEmpty()
            }
        }
        else -> "1 day ago"
    }
}

/**
 * Uses the same bucketing in short suffix form, always in the system zone. It has no date fallback
 * past 60 days, so 400 days gives 1y.
 */
fun Instant.getAbsoluteTimeAgoShortDescription(maxDays: Int? = null, format: String = "dd MMM yy"): String {
    val now = Clock.System.now()
    val nowAsDate = now.toLocalDateTime(TimeZone.currentSystemDefault())
    val thisAsDate = this.toLocalDateTime(TimeZone.currentSystemDefault())
    val isSameDay = nowAsDate.date == thisAsDate.date
    val diffInHours = (now - this).inWholeHours
    val diffInDays = (now - this).inWholeDays

    if (maxDays != null && diffInDays > maxDays) {
        return this.formatInstant(format, TimeZone.currentSystemDefault()).orEmpty()
    }

    return when {
        isSameDay -> "Today"
        diffInHours < 24 && !isSameDay -> "1d"
        diffInDays == 1L -> "1d"
        isSameDay || diffInHours >= 48 -> {
            when (diffInDays) {
                in 2..< 7 -> "${diffInDays}d"
                in 7..<14 -> "${diffInDays / 7}w"
                in 14..<30 -> "${diffInDays / 7}w"
                in 30..<60 -> "1mo"
                in 60..<365 -> "${diffInDays / 30}mo"
                in 365..<730 -> "1y"
                else -> "${diffInDays / 365}y"
            }
        }
        else -> "1d"
    }
}

fun Instant.isMarketOpen(): Boolean {
    val easternTimeZone = TimeZone.of("America/New_York")
    val nowInEastern = this.toLocalDateTime(easternTimeZone)
    // DayOfWeek ordinals start at Monday, so adding 1 makes Saturday 6 and Sunday 7.
    val currentDayOfWeek = nowInEastern.date.dayOfWeek.ordinal + 1 // Ordinal is zero-based
    val isWeekday = currentDayOfWeek !in 6..7 // Monday to Friday
    val isAfterOpening =
        nowInEastern.hour > OPEN_MARKET_HOUR || (nowInEastern.hour == OPEN_MARKET_HOUR && nowInEastern.minute >= OPEN_MARKET_MINUTE)
    // The minute check uses <=, so 16:30 still counts as open.
    val isBeforeClosing =
        nowInEastern.hour < CLOSE_MARKET_HOUR || (nowInEastern.hour == CLOSE_MARKET_HOUR && nowInEastern.minute <= CLOSE_MARKET_MINUTE)

    return isAfterOpening && isBeforeClosing && isWeekday
}

/**
 * Picks the largest unit the elapsed seconds reach and divides: 90 seconds gives 1m and 10 days
 * gives 1w. Infinite or sub-second gaps, including future Instants, read now.
 */
fun Instant.toInstagramTimestamp(): String {
    val diff = Clock.System.now() - this

    return when {
        diff.isInfinite() -> "now"
        diff < 1.seconds -> "now"
        else -> {
            val diffInSeconds = diff.inWholeSeconds
            when {
                diffInSeconds >= SECONDS_IN_YEAR -> "${diffInSeconds / SECONDS_IN_YEAR}y"
                diffInSeconds >= SECONDS_IN_MONTH -> "${diffInSeconds / SECONDS_IN_MONTH}mo"
                diffInSeconds >= SECONDS_IN_WEEK -> "${diffInSeconds / SECONDS_IN_WEEK}w"
                diffInSeconds >= SECONDS_IN_DAY -> "${diffInSeconds / SECONDS_IN_DAY}d"
                diffInSeconds >= SECONDS_IN_HOUR -> "${diffInSeconds / SECONDS_IN_HOUR}h"
                diffInSeconds >= SECONDS_IN_MINUTE -> "${diffInSeconds / SECONDS_IN_MINUTE}m"
                else -> "${diffInSeconds}s"
            }
        }
    }
}

fun Instant.untilNowInDays(): Int {
    val duration = Clock.System.now() - this
    return duration.inWholeDays.toInt()
}

fun Instant.untilNowInMonths(): Int {
    val duration = Clock.System.now() - this
    return (duration.inWholeDays / 30).toInt()
}

/**
 * A year here is twelve 30-day months, so 400 days gives 13 months and then 1 year.
 */
fun Instant.untilNowInYears(): Int {
    val duration = Clock.System.now() - this
    return ((duration.inWholeDays / 30) / 12).toInt()
}
