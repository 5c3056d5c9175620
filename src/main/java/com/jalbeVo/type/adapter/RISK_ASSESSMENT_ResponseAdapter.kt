/*
 * Reads and writes RISK_ASSESSMENT as a JSON string, and leaves the lookup from string to constant
 * to the enum's own safeValueOf.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.RISK_ASSESSMENT

object RISK_ASSESSMENT_ResponseAdapter : Adapter<RISK_ASSESSMENT> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): RISK_ASSESSMENT {
    // The !! rejects a JSON null before any lookup is tried.
    val rawValue = reader.nextString()!!
    return RISK_ASSESSMENT.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: RISK_ASSESSMENT,
  ) {
    // Writes rawValue, the same form that fromJson reads back.
    writer.value(value.rawValue)
  }

}
