package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * Only deeplinkFrom has a default. couponId follows it, so a positional call must also supply
 * deeplinkFrom; otherwise name couponId.
 */
data class CheckoutInput(
  /**
   * The list of price IDs that are returned when trying to get the current price
   */
  val priceIds: List<String>,
  /**
   * A boolean that tells us whether to use the most recent payment method (if available)
   */
  val useMostRecentPaymentMethod: Optional<Boolean?>,
  /**
   * The stripe ID for when a user wants to attach a new payment method
   */
  val paymentMethodId: Optional<String?>,
  /**
   * deeplink parameters to help with analytics (if needed)
   */
  val deeplinkFrom: Optional<String?> =
    Optional.Absent,
  /**
   * The ID of the coupon to apply
   */
  val couponId: Optional<String?>
)
