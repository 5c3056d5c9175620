/*
 * Converts INVESTMENT_OBJECTIVE between the enum and its JSON string, reading via safeValueOf and
 * writing rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.INVESTMENT_OBJECTIVE

object INVESTMENT_OBJECTIVE_ResponseAdapter : Adapter<INVESTMENT_OBJECTIVE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      INVESTMENT_OBJECTIVE {
    // Consumes one token from the reader; a JSON null fails at the !! rather than being mapped to
    // a value.
    val rawValue = reader.nextString()!!
    return INVESTMENT_OBJECTIVE.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: INVESTMENT_OBJECTIVE,
  ) {
    writer.value(value.rawValue)
  }
}
