package finance.iris.autopilot.domain.full.models.addFunds

/**
 * Contribution type; values without a matching entry map to UNKNOWN.
 */
enum class ContributionType {
    CONTRIBUTION,
    ROLLOVER,
    UNKNOWN;

    companion object {
        /**
         * Case-sensitive match on the enum name, so "rollover" yields UNKNOWN.
         */
        fun fromString(value: String): ContributionType {
            return entries.firstOrNull { it.name == value } ?: UNKNOWN
        }
    }
}
