/*
 * Holds a serializable price with a billing interval and count, and derives from them a short
 * interval label, an approximate length in days and an approximate monthly amount. The day length
 * uses the companion's fixed week, month and year sizes, while the monthly amount uses 30 days, 4
 * weeks or 12 months per month.
 */
package finance.iris.autopilot.domain.base.models.pricing

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import kotlinx.serialization.Serializable

@Serializable
data class Price(
    val unitAmount: Double?,
    val annualAUMFeePercent: Double?,
    val billingScheme: ProductBillingScheme?,
    val interval: RecurringInterval?,
    val intervalCount: Int,
    val displayInterval: String,
    val usageType: ProductUsageType?,
    val id: String
) {
    companion object {
        @Deprecated("Needs to be replaced with a subscription time length rule")
        const val DAYS_IN_A_WEEK = 7

        @Deprecated("Needs to be replaced with a subscription time length rule")
        const val DAYS_IN_A_MONTH = 30

        @Deprecated("Needs to be replaced with a subscription time length rule")
        const val DAYS_IN_A_YEAR = 365
    }

    /**
     * Null when interval is null or matches none of the four listed values.
     */
    val abbreviation: String?
        get() = when (interval) {
            RecurringInterval.DAY -> "day"
            RecurringInterval.WEEK -> "week"
            RecurringInterval.MONTH -> "mo"
            RecurringInterval.YEAR -> "yr"
            else -> null
        }

    /**
     * Multiplies the count by a fixed period length, e.g. MONTH with intervalCount 3 gives 90; a
     * null interval returns intervalCount unchanged.
     */
    val days: Int
        get() =
            when (interval) {
                RecurringInterval.DAY -> intervalCount
                RecurringInterval.WEEK -> DAYS_IN_A_WEEK * intervalCount
                RecurringInterval.MONTH -> DAYS_IN_A_MONTH * intervalCount
                RecurringInterval.YEAR -> DAYS_IN_A_YEAR * intervalCount
                else -> intervalCount // Assuming DailyIntervals
            }

    /**
     * Divides unitAmount by intervalCount, then scales to one month, e.g. 60.0 every 2 weeks gives
     * 60 / 2 * 4 = 120.0. A null interval gives 0.0, and an intervalCount of 0 gives Infinity or
     * NaN from Double division.
     */
    val totalPriceInMonths: Double
        get() = unitAmount?.let {
            when (interval) {
                RecurringInterval.DAY -> {
                    it / intervalCount * DAYS_IN_A_MONTH
                }

                RecurringInterval.WEEK -> {
                    it / intervalCount * 4
                }

                RecurringInterval.MONTH -> {
                    it / intervalCount
                }

                RecurringInterval.YEAR -> {
                    it / intervalCount / 12
                }

                else -> 0.0
            }
        }.orEmpty()
}
