/*
 * Input with two required string IDs, one for the payment method and one for the subscription.
 */
package com.jalbeVo.type

data class PaymentMethodAttachToSubscriptionInput(
  val paymentMethodId: String,
  val subscriptionId: String,
)
