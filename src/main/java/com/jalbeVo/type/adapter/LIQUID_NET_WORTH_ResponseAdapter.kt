/*
 * Converts LIQUID_NET_WORTH to and from a JSON string. Reading hands the raw string to
 * safeValueOf, and writing emits the entry's rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.LIQUID_NET_WORTH

object LIQUID_NET_WORTH_ResponseAdapter : Adapter<LIQUID_NET_WORTH> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LIQUID_NET_WORTH = LIQUID_NET_WORTH.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LIQUID_NET_WORTH
  ) {
    // KycInput_InputAdapter wraps this adapter in nullable(), so from there this method only
    // receives non-null entries.
    writer.value(value.rawValue)
  }
}
