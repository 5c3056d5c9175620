/*
 * Converts SUITABILITY_DECISION_ACTION to its rawValue string for writing, and parses strings back
 * through SUITABILITY_DECISION_ACTION.safeValueOf.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.SUITABILITY_DECISION_ACTION

object SUITABILITY_DECISION_ACTION_ResponseAdapter : Adapter<SUITABILITY_DECISION_ACTION> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SUITABILITY_DECISION_ACTION {
    // Reading needs a string token, because a JSON null throws at the !! assertion.
    val rawValue = reader.nextString()!!
    return SUITABILITY_DECISION_ACTION.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: SUITABILITY_DECISION_ACTION,
  ) {
    // Emits just the scalar, so the caller writes the surrounding field name.
    writer.value(value.rawValue)
  }

}
