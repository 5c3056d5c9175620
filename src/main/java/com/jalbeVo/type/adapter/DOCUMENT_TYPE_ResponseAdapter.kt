/*
 * Converts DOCUMENT_TYPE between the enum and its JSON string, parsing through safeValueOf and
 * writing the rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.DOCUMENT_TYPE

object DOCUMENT_TYPE_ResponseAdapter : Adapter<DOCUMENT_TYPE> {
  /**
   * A JSON null makes the !! throw, so this field must always arrive as a string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DOCUMENT_TYPE = DOCUMENT_TYPE.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DOCUMENT_TYPE,
  ) {
    writer.value(value.rawValue)
  }
}
