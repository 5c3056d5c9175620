/*
 * Carries an optional COUPON_TYPE filter that stays Absent, and so unsent, unless given.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

data class CouponAvailabilityGetInput(
  val type: Optional<COUPON_TYPE?> =
   Optional.Absent
)
