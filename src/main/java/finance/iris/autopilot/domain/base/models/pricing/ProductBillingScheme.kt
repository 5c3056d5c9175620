package finance.iris.autopilot.domain.base.models.pricing

/**
 * Represents the billing scheme of a price.
 *
 * This enum is used to categorize the billing scheme of a price.
 *
 * @property PER_UNIT Represents a per-unit pricing scheme.
 * @property TIERED Represents a tiered pricing scheme.
 */
enum class ProductBillingScheme {
    PER_UNIT,
    TIERED;

    /**
     * Matching is exact and case-sensitive against the constant name, so "tiered" or " TIERED"
     * yields null rather than throwing as valueOf would.
     */
    companion object {
        /**
         * Converts a string to a [ProductBillingScheme].
         *
         * This function is used to convert a string representation of a billing scheme to its corresponding [ProductBillingScheme].
         *
         * @param value The string representation of the billing scheme.
         * @return The corresponding [ProductBillingScheme] or null if the string does not match any scheme.
         */
        fun fromString(value: String): ProductBillingScheme? = entries.firstOrNull { it.name == value }
    }

}
