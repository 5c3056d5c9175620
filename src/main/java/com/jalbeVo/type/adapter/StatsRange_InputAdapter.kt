/*
 * Writes the optional low and high bounds of a StatsRange as JSON number pairs, and fromJson
 * refuses to parse. Only keys and values are written here, so a caller must already have opened
 * the enclosing object, as StatsRanges_InputAdapter does through obj(false).
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.StatsRange

object StatsRange_InputAdapter : Adapter<StatsRange> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatsRange {
    throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatsRange,
  ) {
    val low: Optional<Double?> = value.low
    val high: Optional<Double?> = value.high
    // Either bound can be left out. A range with low = Present(1.5) and high absent writes just
    // "low": 1.5, so the JSON carries no high key at all.
    if (low is Optional.Present) {
      writer.name("low")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          low)
    }
    if (high is Optional.Present) {
      writer.name("high")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, high)
    }
  }
}
