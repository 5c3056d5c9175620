/*
 * Lists investment objectives and parses text by exact enum name, falling back to UNKNOWN__ when
 * nothing matches.
 */
package finance.iris.autopilot.domain.full.models.kyc

enum class InvestmentObjective {
    PRESERVE,
    BALANCE,
    GROW,
    UNKNOWN__;

    companion object {
        fun fromString(value: String): InvestmentObjective {
            return entries.firstOrNull { it.name == value } ?: UNKNOWN__
        }
    }
}
