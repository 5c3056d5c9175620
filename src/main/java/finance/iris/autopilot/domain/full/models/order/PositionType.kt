package finance.iris.autopilot.domain.full.models.order

/**
 * The type of a position.
 */
enum class PositionType {
    /**
     * An equity position.
     */
    EQUITY,
    /**
     * An option position.
     */
    OPTION,
    /**
     * A cash position.
     */
    CASH,
    /**
     * A crypto position.
     */
    CRYPTO,
    /**
     * The type of the position has not been recognized.
     */
    UNKNOWN__;

    companion object {
        /**
         * Converts the string to a type of position.
         * Returns [UNKNOWN__] if no entry matches.
         */
        fun fromString(value: String): PositionType {
            // Names must match exactly, case and whitespace included, so "equity" or " EQUITY"
            // also becomes UNKNOWN__ instead of throwing as valueOf would.
            return entries.find { it.name == value } ?: UNKNOWN__
        }
    }
}
