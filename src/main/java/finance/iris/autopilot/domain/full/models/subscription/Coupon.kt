/*
 * Serializable subscription coupon; the file-wide opt-in permits the experimental kotlin.time
 * Instant, which InstantComponentSerializer handles for createdAt.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package finance.iris.autopilot.domain.full.models.subscription

import finance.iris.autopilot.domain.base.base.entities.Response

import kotlin.time.Instant

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.InstantComponentSerializer

@Serializable
data class Coupon(
    val id: String?,
    val valid: Boolean,
    val amountOff: Int?,
    @Serializable(with = InstantComponentSerializer::class)
    val createdAt: Instant?,
    val currency: String?,
    val duration: CouponDuration?,
    val percentOff: Double?,
    val name: String?,
    val type:  CouponType
): Response {
    /**
     * Checks only whether percentOff is non-null; amountOff is ignored, so a coupon with both set
     * still counts as a percentage.
     */
    val isPercentage : Boolean
        get() = percentOff != null
}
