/*
 * Converts between the four user-facing recurring intervals and the autopilot form, which is a
 * base interval plus a count. BIWEEKLY is the only entry whose count is not one: it maps to WEEK
 * with 2. fromAutopilotInterval reverses the two getters.
 */
package finance.iris.autopilot.domain.full.models.recurringInvestment

import finance.iris.autopilot.domain.full.models.home.RecurringInvestmentInterval
import kotlinx.serialization.Serializable

@Serializable
enum class RecurringInvestmentDisplayInterval(val rawValue: String) {
  DAILY("daily"),
  WEEKLY("weekly"),
  BIWEEKLY("biweekly"),
  MONTHLY("monthly");

  val id: String
    get() = rawValue

  val autoPilotIntervalCount: Int
    get() = when (this) {
      DAILY -> 1
      WEEKLY -> 1
      BIWEEKLY -> 2
      MONTHLY -> 1
    }

  val autoPilotInterval: RecurringInvestmentInterval
    get() = when (this) {
      DAILY -> RecurringInvestmentInterval.DAY
      WEEKLY -> RecurringInvestmentInterval.WEEK
      BIWEEKLY -> RecurringInvestmentInterval.WEEK
      MONTHLY -> RecurringInvestmentInterval.MONTH
    }

  companion object {
    /**
     * Returns null if either argument is null or the pair has no matching entry, for example WEEK
     * with count 3 or DAY with count 2.
     */
    fun fromAutopilotInterval(
      interval: RecurringInvestmentInterval?,
      intervalCount: Int?
    ): RecurringInvestmentDisplayInterval? {
      return when {
        interval == null || intervalCount == null -> null
        interval == RecurringInvestmentInterval.DAY && intervalCount == 1 -> DAILY
        interval == RecurringInvestmentInterval.WEEK && intervalCount == 1 -> WEEKLY
        interval == RecurringInvestmentInterval.WEEK && intervalCount == 2 -> BIWEEKLY
        interval == RecurringInvestmentInterval.MONTH && intervalCount == 1 -> MONTHLY
        else -> null
      }
    }
  }
}
