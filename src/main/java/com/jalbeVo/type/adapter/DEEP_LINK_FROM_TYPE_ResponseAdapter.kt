/*
 * Converts DEEP_LINK_FROM_TYPE between the enum and its JSON string. Reading passes the string to
 * safeValueOf, and writing emits the value's rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.DEEP_LINK_FROM_TYPE

object DEEP_LINK_FROM_TYPE_ResponseAdapter : Adapter<DEEP_LINK_FROM_TYPE> {
  /**
   * The !! throws a NullPointerException if the reader yields null, so a JSON null here fails
   * instead of producing a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DEEP_LINK_FROM_TYPE = DEEP_LINK_FROM_TYPE.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DEEP_LINK_FROM_TYPE,
  ) {
    writer.value(value.rawValue)
  }
}
