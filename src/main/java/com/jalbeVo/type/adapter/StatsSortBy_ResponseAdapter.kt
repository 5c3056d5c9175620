/*
 * Maps StatsSortBy to and from its raw string. fromJson searches the entries for a matching
 * rawValue and falls back to UNKNOWN__, so a value it does not know does not make parsing fail.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.StatsSortBy

object StatsSortBy_ResponseAdapter : Adapter<StatsSortBy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatsSortBy {
    val rawValue: String = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unrecognised raw values map to UNKNOWN__
    return StatsSortBy.entries.find { it.rawValue == rawValue } ?: StatsSortBy.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatsSortBy,
  ) {
    writer.value(value.rawValue)
  }
}
