package finance.iris.autopilot.domain.full.models.investmentSuitability

/**
 * Represents the user's decision when prompted about investment suitability.
 */
enum class SuitabilityDecisionAction {
    ACKNOWLEDGED_CONTINUE,
    CANCELLED,
    ;

    companion object {
        /** Returns the entry whose name equals [value], or null if there is none. */
        fun fromString(value: String): SuitabilityDecisionAction? {
            // Matching is exact and case-sensitive on the entry name, so "cancelled" or a padded
            // string yields null.
            return entries.find { it.name == value }
        }
    }
}
