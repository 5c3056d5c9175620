/*
 * Lists, as Apollo compiled selections, the scalar and enum fields read for a payment method.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.PAYMENT_METHOD_BRAND

public object PaymentMethodFragmentSelections {
  /**
   * No field here is wrapped with notNull, so a response may leave any of them null,
   * paymentMethodId included.
   */
  public val paymentMethodFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethodId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "previewText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "brand",
      type = PAYMENT_METHOD_BRAND.type
    ).build(),
    CompiledField.Builder(
      name = "expired",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "expiresText",
      type = GraphQLString.type
    ).build()
  )
}
