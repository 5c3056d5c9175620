/*
 * Input carrying one required integer user key for payment method setup.
 */
package com.jalbeVo.type

data class PaymentMethodSetupInput(
  val userKey: Int,
)
