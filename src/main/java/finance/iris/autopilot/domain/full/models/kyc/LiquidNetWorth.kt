/*
 * Lists liquid net worth bands and parses text by exact enum name.
 */
package finance.iris.autopilot.domain.full.models.kyc

enum class LiquidNetWorth {
    RANGE_5K_OR_BELOW,
    RANGE_5K_TO_25K,
    RANGE_25K_TO_50K,
    RANGE_50K_TO_100K,
    RANGE_100K_TO_250K,
    RANGE_250K_TO_500K,
    RANGE_500K_TO_1M,
    RANGE_1M_AND_ABOVE,
    UNKNOWN__;

    companion object {
        fun fromString(value: String): LiquidNetWorth {
            // Unmatched or differently cased text returns UNKNOWN__, so the parser never throws.
            return entries.firstOrNull { it.name == value } ?: UNKNOWN__
        }
    }
}
