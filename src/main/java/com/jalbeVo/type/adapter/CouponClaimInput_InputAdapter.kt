/*
 * Serialises a CouponClaimInput, which has the same two fields as CouponApplyInput: a required
 * couponId and an optional stripeProductId. fromJson throws IllegalStateException, because this
 * adapter only writes.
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
import com.jalbeVo.type.CouponClaimInput

object CouponClaimInput_InputAdapter : Adapter<CouponClaimInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CouponClaimInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CouponClaimInput,
  ) {
    writer.name("couponId")
    // couponId is written first and unconditionally, with the non-null StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.couponId)
    // Only a Present stripeProductId is written. Absent leaves the key out, while Present(null)
    // sends it as a JSON null.
    if (value.stripeProductId is Optional.Present) {
      writer.name("stripeProductId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.stripeProductId)
    }
  }
}
