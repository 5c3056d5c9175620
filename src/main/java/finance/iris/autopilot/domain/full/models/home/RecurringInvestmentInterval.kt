/*
 * Lists the recurring investment periods; parsing needs an exact, case-sensitive name and returns
 * null otherwise.
 */
package finance.iris.autopilot.domain.full.models.home

enum class RecurringInvestmentInterval {
    DAY,
    WEEK,
    MONTH,
    YEAR;

    companion object{
        fun fromString(value: String): RecurringInvestmentInterval?{
            return entries.find { it.name == value }
        }
    }
}
