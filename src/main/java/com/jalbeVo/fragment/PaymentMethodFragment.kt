/*
 * Holds a payment method's id, preview text, brand, expiry text and expired flag; every field may
 * be null.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.PAYMENT_METHOD_BRAND

data class PaymentMethodFragment(
  val paymentMethodId: String?,
  val previewText: String?,
  val brand: PAYMENT_METHOD_BRAND?,
  val expired: Boolean?,
  val expiresText: String?,
) : Fragment.Data
