package finance.iris.autopilot.utils

import finance.iris.autopilot.common.isMarketOpen
import finance.iris.autopilot.domain.base.utils.logE
import java.time.ZonedDateTime
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlin.time.toKotlinInstant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toLocalDateTime

/**
 * Combines date and time in the zone. At a daylight-saving gap or overlap, ZonedDateTime.of
 * decides the resulting offset.
 */
fun LocalDate.toInstantIn(time: LocalTime, timeZone: TimeZone): Instant =
    ZonedDateTime.of(toJavaLocalDate(), time.toJavaLocalTime(), timeZone.toJavaZoneId())
        .toInstant()
        .toKotlinInstant()


/**
 * Compares only the New York wall-clock minutes with 16:30 and ignores date and weekday. For
 * example, 16:10 with a 30-minute threshold leaves 20 minutes, so the result is true. After 16:30
 * the difference is negative, so the result is also true.
 */
fun Instant.isMarketNearClose(
    marketCloseThreshold: Duration
): Boolean {
    // Convert current time to New York timezone
    val nyDateTime = this.toLocalDateTime(TimeZone.of("America/New_York"))

    // Define market close time (16:30 = closing time)
    val marketCloseTime = LocalTime(16, 30)

    // Minutes remaining until market close
    val timeDifference = (marketCloseTime.hour * 60 + marketCloseTime.minute) -
            (nyDateTime.time.hour * 60 + nyDateTime.time.minute)

    val timeDifferenceDuration = timeDifference.toDuration(DurationUnit.MINUTES)

    // Check if we're within the threshold before market close
    return timeDifferenceDuration <= marketCloseThreshold
}


/**
 * Returns the next 9:30 open or 16:30 close in New York time. Only weekends are skipped. During
 * market hours, skipRef returns the next weekday's open instead of today's close.
 */
fun Instant.nextMarketFlag(skipRef: Boolean): Instant {
// 1) Define Eastern and the two flags:
    val eastern = TimeZone.of("America/New_York")
    logE("nextMarketFlag","🕒 Input Instant: $this")
    logE("nextMarketFlag","🌐 Using TimeZone: $eastern")
    val openTime = LocalTime(9, 30)
    val closeTime = LocalTime(16, 30)

// 2) Get todayLocal (date + time):
    val nowLocal = this.toLocalDateTime(eastern)
    val todayDate = nowLocal.date
    val currentTime = nowLocal.time
    logE("nextMarketFlag","📅 Current LocalDateTime: $nowLocal")
    logE("nextMarketFlag","📆 Date: $todayDate | 🕰 Time: $currentTime | DayOfWeek: ${todayDate.dayOfWeek}")
 // 3) Decide which flag to return
    val resultInstant  = when (todayDate.dayOfWeek) {
        DayOfWeek.SATURDAY -> {
            logE("nextMarketFlag","📌 It's Saturday – next flag is Monday at open")
            // Jump 2 days to Monday, then use openTime
            val nextMonday = todayDate.plus(2, DateTimeUnit.DAY)
            nextMonday.toInstantIn(openTime, eastern)
        }
        DayOfWeek.SUNDAY -> {
            logE("nextMarketFlag","📌 It's Sunday – next flag is Monday at open")
            // Jump 1 day to Monday
            val nextMonday = todayDate.plus(1, DateTimeUnit.DAY)
            nextMonday.toInstantIn(openTime, eastern)
        }
        else -> {
            // Weekday:
            if (currentTime < openTime) {
                logE("nextMarketFlag","🟢 Before Market Open – flag is today at open ($openTime)")

                // Before 9:30am ET → return today@openTime
                todayDate.toInstantIn(openTime, eastern)
            } else if (skipRef || currentTime >= closeTime){
                logE("nextMarketFlag","🔴 After Market Close – searching next open day")
                // After 4:30pm (or when skipping) → find next weekday after today (skipping weekends)
                var nextDate = todayDate.plus(1, DateTimeUnit.DAY)
                // Runs at most twice, because only Saturday and Sunday are skipped.
                while (nextDate.dayOfWeek == DayOfWeek.SATURDAY || nextDate.dayOfWeek == DayOfWeek.SUNDAY) {
                    nextDate = nextDate.plus(1, DateTimeUnit.DAY)
                }
                logE("nextMarketFlag","📌 Next open day: $nextDate")
                nextDate.toInstantIn(openTime, eastern)

            } else {
                logE("nextMarketFlag","🟡 During Market Hours – flag is today at close ($closeTime)")
                // Between 9:30 and 4:30 ET → return today@closeTime
                todayDate.toInstantIn(closeTime, eastern)
            }
        }
    }
    logE("nextMarketFlag","✅ Resulting Instant: $resultInstant")
    return resultInstant
}

/**
 * Where the New York market stands right now: closed, open, or open and within 30 minutes of
 * its close.
 */
enum class MarketState {
    Closed,
    Open,
    ClosingSoon;

    companion object {
        fun current(now: Instant = kotlin.time.Clock.System.now()): MarketState = when {
            !now.isMarketOpen() -> Closed
            now.isMarketNearClose(marketCloseThreshold = 30.toDuration(DurationUnit.MINUTES)) -> ClosingSoon
            else -> Open
        }
    }
}
