/*
 * Enumerates coupon availability states; only AVAILABLE reports isAvailable as true.
 */
package finance.iris.autopilot.domain.full.models.subscription

enum class CouponAvailabilityStatusType {

    AVAILABLE,
    CLAIMED,
    APPLIED,
    UNKNOWN;

    fun isAvailable() = this == AVAILABLE

    companion object {
        fun fromString(value: String): CouponAvailabilityStatusType {
            // The name match is case-sensitive, so "available" yields UNKNOWN.
            return entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
