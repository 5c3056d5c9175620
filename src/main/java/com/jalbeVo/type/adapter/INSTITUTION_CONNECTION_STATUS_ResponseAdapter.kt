/*
 * Converts INSTITUTION_CONNECTION_STATUS between the enum and its JSON string, reading through
 * safeValueOf and writing the value's rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS

object INSTITUTION_CONNECTION_STATUS_ResponseAdapter : Adapter<INSTITUTION_CONNECTION_STATUS> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): INSTITUTION_CONNECTION_STATUS {
    // nextString() may return null for a JSON null; the !! turns that into a NullPointerException
    // before safeValueOf sees it.
    val rawValue = reader.nextString()!!
    return INSTITUTION_CONNECTION_STATUS.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: INSTITUTION_CONNECTION_STATUS,
  ) {
    writer.value(value.rawValue)
  }
}
