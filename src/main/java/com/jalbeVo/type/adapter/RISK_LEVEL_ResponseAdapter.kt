/*
 * Serializes RISK_LEVEL through its rawValue string and parses strings back with
 * RISK_LEVEL.safeValueOf.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.RISK_LEVEL

object RISK_LEVEL_ResponseAdapter : Adapter<RISK_LEVEL> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): RISK_LEVEL {
    // Reading needs a non-null string, because a JSON null throws at the !! assertion.
    val rawValue = reader.nextString()!!
    return RISK_LEVEL.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: RISK_LEVEL,
  ) {
    // Emits only the scalar value, so the caller writes any field name.
    writer.value(value.rawValue)
  }
}
