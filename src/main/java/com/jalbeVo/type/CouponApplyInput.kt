package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * stripeProductId has no default, so callers must pass Absent, Present(null) or a value.
 */
data class CouponApplyInput(
  /**
   * The string id of the coupon you want to apply. eg complimentary, half_off
   */
  val couponId: String,
  /**
   * The stripe product id to apply the coupon to. Overrides using the active product subscriptions on
   * the user
   */
  val stripeProductId: Optional<String?>
)
