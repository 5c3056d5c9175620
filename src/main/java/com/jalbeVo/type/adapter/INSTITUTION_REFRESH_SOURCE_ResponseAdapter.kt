/*
 * Converts INSTITUTION_REFRESH_SOURCE to and from its JSON string, delegating the string-to-value
 * lookup to the enum's safeValueOf.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.INSTITUTION_REFRESH_SOURCE

object INSTITUTION_REFRESH_SOURCE_ResponseAdapter : Adapter<INSTITUTION_REFRESH_SOURCE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      INSTITUTION_REFRESH_SOURCE {
    val rawValue = reader.nextString()!!
    return INSTITUTION_REFRESH_SOURCE.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: INSTITUTION_REFRESH_SOURCE,
  ) {
    // Writes the bare rawValue string, the same form fromJson consumes. No field name is written
    // here, so the caller must write the name first.
    writer.value(value.rawValue)
  }
}
