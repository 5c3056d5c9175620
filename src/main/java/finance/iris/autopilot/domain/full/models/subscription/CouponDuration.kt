/*
 * Lists coupon duration kinds, parsed from strings by exact, case-sensitive name.
 */
package finance.iris.autopilot.domain.full.models.subscription

enum class CouponDuration {

    FOREVER,
    ONCE,
    REPEATING;

    companion object {
        fun fromString(value: String): CouponDuration? {
            // Unmatched input returns null.
            return entries.find { it.name == value }
        }
    }
}
