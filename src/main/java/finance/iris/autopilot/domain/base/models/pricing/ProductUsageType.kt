package finance.iris.autopilot.domain.base.models.pricing

/**
 * Represents the type of usage for a product's pricing.
 *
 * This enum is used to categorize the pricing model for a product based on its usage type.
 *
 * @property LICENSED Represents a licensed usage type.
 * @property METERED Represents a metered usage type.
 */
enum class ProductUsageType {

    LICENSED,
    METERED;

    /**
     * Input must equal a constant name exactly, including case and without spaces. Unknown text
     * gives null instead of the IllegalArgumentException that valueOf throws.
     */
    companion object {
        /**
         * Converts a string representation of a usage type to a [ProductUsageType].
         *
         * This function maps a string representation of a usage type to its corresponding [ProductUsageType].
         *
         * @param value The String representation of the usage type.
         * @return The [ProductUsageType] corresponding to the given string, or null if the string does not match any known usage type.
         */
        fun fromString(value: String): ProductUsageType? = entries.firstOrNull { it.name == value }
    }


}
