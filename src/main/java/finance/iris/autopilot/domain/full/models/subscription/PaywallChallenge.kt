/*
 * Holds a paywall challenge result and derives reward and coupon flags from its fields.
 */
package finance.iris.autopilot.domain.full.models.subscription

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.pricing.Product

data class PaywallChallenge(
    val challengePassed: Boolean,
    val missingProduct: Product?,
    val creditBalance: Double?,
    val coupons: List<Coupon>,
    val aumFeeExplanation: List<AumSection>,
) : Response {
    val hasRewards = creditBalance != null && creditBalance > 0

    val hasCoupon = coupons.isNotEmpty()
    /**
     * First valid coupon in list order, or null; can be null even when hasCoupon is true.
     */
    val couponWithPriority = coupons.find { it.valid }

    data class AumSection(
        val title: String,
        val description: String,
    )
}
