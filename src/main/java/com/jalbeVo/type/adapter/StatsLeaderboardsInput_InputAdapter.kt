/*
 * Writes the fields of a StatsLeaderboardsInput as JSON name/value pairs, skipping each field
 * whose Optional is not Present. All seven fields are read into locals first, then written in a
 * fixed order that differs from the order in which they are read. Nested values go through other
 * adapters: StatsColumn, RiskAssessment, StatsSortBy and StatsSortOrder use their response
 * adapters, and metricFilters is delegated to StatsRanges_InputAdapter wrapped as an object.
 * fromJson refuses to parse.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.RiskAssessment
import com.jalbeVo.type.StatsColumn
import com.jalbeVo.type.StatsLeaderboardsInput
import com.jalbeVo.type.StatsRanges
import com.jalbeVo.type.StatsSortBy
import com.jalbeVo.type.StatsSortOrder

object StatsLeaderboardsInput_InputAdapter : Adapter<StatsLeaderboardsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatsLeaderboardsInput {
    // Always throws, so this input type can never be built from JSON.
    throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatsLeaderboardsInput,
  ) {
    val statsColumns: Optional<List<StatsColumn?>?> = value.statsColumns
    val offset: Optional<Int?> = value.offset
    val limit: Optional<Int?> = value.limit
    val sortOrder: Optional<StatsSortOrder?> = value.sortOrder
    val sortBy: Optional<StatsSortBy?> = value.sortBy
    val riskAssessments: Optional<List<RiskAssessment?>?> = value.riskAssessments
    val metricFilters: Optional<StatsRanges?> = value.metricFilters
    if (statsColumns is Optional.Present) {
      writer.name("statsColumns")
      StatsColumn_ResponseAdapter.nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, statsColumns)
    }
    if (metricFilters is Optional.Present) {
      writer.name("metricFilters")
      // obj(false) opens and closes a JSON object around StatsRanges_InputAdapter, which writes
      // only keys and values itself. nullable() lets Present(null) write a plain null rather than
      // an empty object.
      StatsRanges_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, metricFilters)
    }
    if (riskAssessments is Optional.Present) {
      writer.name("riskAssessments")
      RiskAssessment_ResponseAdapter.nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, riskAssessments)
    }
    if (sortBy is Optional.Present) {
      writer.name("sortBy")
      StatsSortBy_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, sortBy)
    }
    if (sortOrder is Optional.Present) {
      writer.name("sortOrder")
      StatsSortOrder_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, sortOrder)
    }
    if (limit is Optional.Present) {
      writer.name("limit")
      // limit and offset pass their Int through unchanged: Present(20) writes 20, Present(null)
      // writes null, and an absent value omits the key.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, limit)
    }
    if (offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, offset)
    }
  }
}
