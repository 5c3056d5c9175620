/*
 * Holds the arguments for claiming a coupon: a required coupon id and a Stripe product id wrapped
 * in Apollo Optional, so Absent leaves the field out while Present(null) sends an explicit null.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class CouponClaimInput(
    val couponId: String,
    val stripeProductId: Optional<String?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponClaimInput) return false
        return couponId == other.couponId &&
            stripeProductId == other.stripeProductId
    }

    override fun hashCode(): Int {
        var __result = couponId.hashCode()
        __result = 31 * __result + stripeProductId.hashCode()
        return __result
    }

    override fun toString(): String = "CouponClaimInput(couponId=$couponId, stripeProductId=$stripeProductId)"
}
