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
            // This is a substring match, so "DISCOUNT" returns CANCEL_10_DISCOUNT, the first match
            // in declaration order.
            return entries.find { it.name.contains(value, ignoreCase = false) } ?: UNKNOWN
        }
    }
}
