/*
 * Bundles an optional coupon availability result with a loading flag and an optional error, each
 * defaulting to empty or false.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.subscription.CouponAvailability

data class CouponAvailabilityState(
    val couponAvailability: CouponAvailability? = null,
    val isLoading: Boolean = false,
    val error: AppError? = null,
)
