/*
 * Converts GIFT_STATUS constants to and from their raw JSON strings. When reading, an unmatched
 * string becomes UNKNOWN__, so fromJson returns a constant instead of failing. The companion
 * delegates to its own adapter instance, so it can be used directly as an Adapter<GIFT_STATUS> as
 * well as through `instance`.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.GIFT_STATUS

internal class GIFT_STATUS_ResponseAdapter : Adapter<GIFT_STATUS> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GIFT_STATUS {
    val rawValue = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return GIFT_STATUS.knownValues().find { it.rawValue == rawValue } ?: GIFT_STATUS.UNKNOWN__
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GIFT_STATUS,
  ) {
    // Writes rawValue as-is, so reading and writing a known constant gives back the same string.
    writer.value(value.rawValue)
  }

  companion object : Adapter<GIFT_STATUS> by GIFT_STATUS_ResponseAdapter() {
    @JvmField
    val instance = GIFT_STATUS_ResponseAdapter()
  }
}
