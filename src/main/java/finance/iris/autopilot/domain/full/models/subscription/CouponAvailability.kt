/*
 * Serializable Response model that pairs a coupon availability status with a coupon that may be
 * null.
 */
package finance.iris.autopilot.domain.full.models.subscription

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.serialization.Serializable

@Serializable
data class CouponAvailability(
    val statusType: CouponAvailabilityStatusType,
    val coupon: Coupon?
) : Response
