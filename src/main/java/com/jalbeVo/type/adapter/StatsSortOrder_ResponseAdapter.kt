/*
 * Maps StatsSortOrder to and from its raw string, the form that
 * StatsLeaderboardsInput_InputAdapter relies on for the sortOrder field.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.StatsSortOrder

object StatsSortOrder_ResponseAdapter : Adapter<StatsSortOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatsSortOrder {
    // readRawValue yields the value as a plain String. The lookup below compares it with String
    // equality, which is case-sensitive, so a string that differs only in case falls through to
    // UNKNOWN__.
    val rawValue: String = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unrecognised raw values map to UNKNOWN__
    return StatsSortOrder.entries.find { it.rawValue == rawValue } ?: StatsSortOrder.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatsSortOrder,
  ) {
    writer.value(value.rawValue)
  }
}
