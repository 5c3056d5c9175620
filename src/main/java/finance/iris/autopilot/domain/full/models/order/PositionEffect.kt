package finance.iris.autopilot.domain.full.models.order

/**
 * Whether an order opens or closes a position.
 */
enum class PositionEffect {
    OPEN,
    CLOSE,
    UNKNOWN;

    companion object {
        /**
         * Converts the given string into a PositionEffect, or [UNKNOWN] if no entry matches.
         */
        fun fromString(value: String): PositionEffect {
            // Matching is case-sensitive, so "open" maps to UNKNOWN; never throws, unlike valueOf.
            return entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
