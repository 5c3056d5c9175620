/*
 * Converts StatsColumn enum values to and from their raw string form, mapping strings it does not
 * recognise to a fallback entry instead of failing.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.StatsColumn

object StatsColumn_ResponseAdapter : Adapter<StatsColumn> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatsColumn {
    val rawValue: String = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unrecognised raw values map to UNKNOWN__
    return StatsColumn.entries.find { it.rawValue == rawValue } ?: StatsColumn.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatsColumn,
  ) {
    // Emits the same rawValue that fromJson matches against, so both directions agree for every
    // recognised entry.
    writer.value(value.rawValue)
  }
}
