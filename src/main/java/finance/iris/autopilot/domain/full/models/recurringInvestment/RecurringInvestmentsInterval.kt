/*
 * Parses an interval name without regard to case, so "paused" gives PAUSED; any unmatched string
 * falls back to UNCONFIRMED.
 */
package finance.iris.autopilot.domain.full.models.recurringInvestment

enum class RecurringInvestmentsInterval {
  UNCONFIRMED,
  ACTIVE,
  PAUSED,
  DELETED;

  companion object {
    fun from(
        value: String,
    ): RecurringInvestmentsInterval = RecurringInvestmentsInterval.entries.firstOrNull {
      it.name.lowercase() == value.lowercase()
    } ?: UNCONFIRMED
  }
}
