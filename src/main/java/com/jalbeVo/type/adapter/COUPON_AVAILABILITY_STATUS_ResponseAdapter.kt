/*
 * Converts COUPON_AVAILABILITY_STATUS to and from a JSON string for Apollo. fromJson looks up the
 * entry whose rawValue equals the string read, and toJson writes rawValue back.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.COUPON_AVAILABILITY_STATUS

object COUPON_AVAILABILITY_STATUS_ResponseAdapter : Adapter<COUPON_AVAILABILITY_STATUS> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      COUPON_AVAILABILITY_STATUS {
    val rawValue = reader.nextString()!!
    // The lookup is a linear scan of entries that stops at the first match. Unmatched strings fall
    // back to UNKNOWN__, so an unexpected status does not fail parsing.
    return COUPON_AVAILABILITY_STATUS.entries.find { it.rawValue == rawValue} ?:
        COUPON_AVAILABILITY_STATUS.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: COUPON_AVAILABILITY_STATUS,
  ) {
    writer.value(value.rawValue)
  }
}
