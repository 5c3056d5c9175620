package finance.iris.autopilot.domain.full.models.subscription

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response

enum class CouponType : Request, Response {
    PUBLIC_CREDIT,
    CANCEL_10_DISCOUNT,
    CANCEL_30_DISCOUNT,
    UNKNOWN;

    companion object {
        fun fromString(value: String): CouponType {
            // This is an exact, case-sensitive name match; any other value returns UNKNOWN.
            return entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
