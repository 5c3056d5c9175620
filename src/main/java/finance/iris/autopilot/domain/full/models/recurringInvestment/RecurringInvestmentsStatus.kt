/*
 * Parses a status name without regard to case, so "Active" gives ACTIVE; any string with no match
 * yields UNCONFIRMED.
 */
package finance.iris.autopilot.domain.full.models.recurringInvestment

enum class RecurringInvestmentsStatus {
  UNCONFIRMED,
  ACTIVE,
  PAUSED,
  DELETED;

  companion object {
    fun from(
        value: String,
    ): RecurringInvestmentsStatus = RecurringInvestmentsStatus.entries.firstOrNull {
      it.name.lowercase() == value.lowercase()
    } ?: UNCONFIRMED
  }
}
