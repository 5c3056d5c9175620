/*
 * Serializes a TriggerHistoryOrdersGetInput whose four fields are all optional, so an input with
 * every field Absent produces an object with no keys. The two integer keys use the nullable Int
 * adapter. The two enum lists are built by layering list and nullability wrappers over the
 * per-element enum adapters. Deserialization is rejected because the type only appears as an
 * input.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.TriggerHistoryOrdersGetInput

object TriggerHistoryOrdersGetInput_InputAdapter : Adapter<TriggerHistoryOrdersGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TriggerHistoryOrdersGetInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TriggerHistoryOrdersGetInput
  ) {
    // All four fields are read up front, but they are written in a different order:
    // autoPilotSettingsKey, triggerHistoryKey, orderStates, then orderStatuses.
    val optional__autoPilotSettingsKey = `value`.autoPilotSettingsKey
    val optional__orderStatuses = `value`.orderStatuses
    val optional__orderStates = `value`.orderStates
    val optional__triggerHistoryKey = `value`.triggerHistoryKey
    if (optional__autoPilotSettingsKey is Optional.Present) {
      writer.name("autoPilotSettingsKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          optional__autoPilotSettingsKey)
    }
    if (optional__triggerHistoryKey is Optional.Present) {
      writer.name("triggerHistoryKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          optional__triggerHistoryKey)
    }
    if (optional__orderStates is Optional.Present) {
      writer.name("orderStates")
      // The composed adapter reads from the inside out: each element may be null, the list itself
      // may be null, and present() unwraps the Optional. For example, Present(listOf(x, null))
      // writes a two-element array whose second entry is null.
      ORDER_STATE_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, optional__orderStates)
    }
    if (optional__orderStatuses is Optional.Present) {
      writer.name("orderStatuses")
      // Order statuses use the same layering, with the enum adapter for that type.
      AUTO_PILOT_ORDER_STATUS_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, optional__orderStatuses)
    }
  }
}
