/*
 * Writes a CouponApplyInput for Apollo. couponId is required and always emitted, while
 * stripeProductId is emitted only when set. The adapter serialises only, and fromJson throws
 * IllegalStateException.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.CouponApplyInput

object CouponApplyInput_InputAdapter : Adapter<CouponApplyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CouponApplyInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CouponApplyInput,
  ) {
    writer.name("couponId")
    // StringAdapter takes a non-null String, so couponId cannot be sent as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.couponId)
    // Absent omits the stripeProductId key entirely. Present(null) writes the key with a JSON null
    // through the nullable inner adapter.
    if (value.stripeProductId is Optional.Present) {
      writer.name("stripeProductId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.stripeProductId)
    }
  }
}
