/*
 * Converts RiskAssessment to and from a JSON string, and when reading it lets safeValueOf on the
 * type do the lookup.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.RiskAssessment

object RiskAssessment_ResponseAdapter : Adapter<RiskAssessment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): RiskAssessment {
    // A JSON null fails the !! check before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return RiskAssessment.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: RiskAssessment,
  ) {
    // Writes rawValue, the string that fromJson expects.
    writer.value(value.rawValue)
  }

}
