/*
 * Reads and writes COUPON_TYPE as a JSON string. CouponAvailabilityGetInput_InputAdapter also uses
 * it, through nullable(), to write its type field.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.COUPON_TYPE

object COUPON_TYPE_ResponseAdapter : Adapter<COUPON_TYPE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      COUPON_TYPE {
    // A null from the reader throws at the !! before safeValueOf sees it. Non-null strings are
    // passed through unchanged.
    return COUPON_TYPE.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: COUPON_TYPE,
  ) {
    writer.value(value.rawValue)
  }
}
