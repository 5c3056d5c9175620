/*
 * Converts PERFORMANCE_HISTORICAL_SPAN values to and from their JSON string form for GraphQL
 * responses. fromJson reads one string and matches it against each entry's rawValue, and toJson
 * writes the rawValue back.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PERFORMANCE_HISTORICAL_SPAN

public object PERFORMANCE_HISTORICAL_SPAN_ResponseAdapter : Adapter<PERFORMANCE_HISTORICAL_SPAN> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PERFORMANCE_HISTORICAL_SPAN {
    val rawValue = reader.nextString()!!
    // Strings that match no entry yield UNKNOWN__ instead of an error.
    return PERFORMANCE_HISTORICAL_SPAN.entries.find { it.rawValue == rawValue } ?:
        PERFORMANCE_HISTORICAL_SPAN.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PERFORMANCE_HISTORICAL_SPAN,
  ) {
    writer.value(value.rawValue)
  }
}
