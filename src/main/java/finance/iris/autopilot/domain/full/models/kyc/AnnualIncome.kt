/*
 * Lists annual income bands and parses text into one by exact enum name.
 */
package finance.iris.autopilot.domain.full.models.kyc

enum class AnnualIncome {
    RANGE_25K_OR_BELOW,
    RANGE_25K_TO_50K,
    RANGE_50K_TO_100K,
    RANGE_100K_TO_200K,
    RANGE_200K_TO_500K,
    RANGE_500K_AND_ABOVE,
    UNKNOWN__;

    companion object {
        fun fromString(value: String): AnnualIncome {
            // Any mismatch, including a difference in case, returns UNKNOWN__ instead of throwing.
            return entries.firstOrNull { it.name == value } ?: UNKNOWN__
        }
    }
}
