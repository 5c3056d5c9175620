/*
 * Recurring interval enum; fromString matches exact names and returns null, not UNKNOWN, when
 * nothing matches.
 */
package finance.iris.autopilot.domain.base.models.portfolio

enum class RecurringInterval {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    UNKNOWN;

    companion object {
        fun fromString(value: String): RecurringInterval? {
            return entries.find { it.name == value }
        }
    }
}
