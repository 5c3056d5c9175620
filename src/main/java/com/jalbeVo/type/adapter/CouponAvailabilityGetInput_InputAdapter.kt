/*
 * Writes a CouponAvailabilityGetInput whose only field, type, is optional. The field is encoded by
 * COUPON_TYPE_ResponseAdapter as that enum's rawValue string. fromJson throws, because this
 * adapter is write-only.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.CouponAvailabilityGetInput

object CouponAvailabilityGetInput_InputAdapter : Adapter<CouponAvailabilityGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CouponAvailabilityGetInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CouponAvailabilityGetInput,
  ) {
    // If type is Absent, the object is written with no fields.
    if (value.type is Optional.Present) {
      writer.name("type")
      // nullable() lets Present(null) write a JSON null. A non-null COUPON_TYPE is handed to
      // COUPON_TYPE_ResponseAdapter.toJson, which writes its rawValue.
      COUPON_TYPE_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
  }
}
