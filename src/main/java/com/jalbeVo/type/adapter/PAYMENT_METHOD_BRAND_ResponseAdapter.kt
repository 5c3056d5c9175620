/*
 * Reads and writes PAYMENT_METHOD_BRAND as its rawValue string. Decoding searches the entries for
 * an equal rawValue and falls back to UNKNOWN__, and encoding writes the entry's rawValue
 * unchanged.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PAYMENT_METHOD_BRAND

public object PAYMENT_METHOD_BRAND_ResponseAdapter : Adapter<PAYMENT_METHOD_BRAND> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      PAYMENT_METHOD_BRAND {
    val rawValue = reader.nextString()!!
    // An unlisted brand string decodes to UNKNOWN__ rather than failing the whole response parse.
    return PAYMENT_METHOD_BRAND.entries.find { it.rawValue == rawValue } ?:
        PAYMENT_METHOD_BRAND.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: PAYMENT_METHOD_BRAND,
  ) {
    writer.value(value.rawValue)
  }
}
