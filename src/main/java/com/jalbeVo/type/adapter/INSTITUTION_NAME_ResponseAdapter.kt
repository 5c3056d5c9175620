/*
 * Reads INSTITUTION_NAME from a JSON string via safeValueOf and writes it back as its rawValue.
 * The two methods share no state, since the object has no fields.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.INSTITUTION_NAME

object INSTITUTION_NAME_ResponseAdapter : Adapter<INSTITUTION_NAME> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      INSTITUTION_NAME {
    // A JSON null stops here with a NullPointerException.
    val rawValue = reader.nextString()!!
    return INSTITUTION_NAME.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: INSTITUTION_NAME,
  ) {
    writer.value(value.rawValue)
  }
}
