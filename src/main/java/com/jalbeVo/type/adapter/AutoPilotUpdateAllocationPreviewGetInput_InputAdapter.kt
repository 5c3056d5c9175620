/*
 * Serializes an AutoPilotUpdateAllocationPreviewGetInput with the same required trio as the
 * allocation update input (settings key, Double value and action), followed by an optional lite
 * flag. The result is a flat JSON object in the code's field order, and decoding always throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.AutoPilotUpdateAllocationPreviewGetInput

object AutoPilotUpdateAllocationPreviewGetInput_InputAdapter : Adapter<AutoPilotUpdateAllocationPreviewGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotUpdateAllocationPreviewGetInput = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPilotUpdateAllocationPreviewGetInput) {
    writer.name("autoPilotSettingsKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    writer.name("value")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("action")
    // The action enum is encoded by UPDATE_ALLOCATION_ACTION_ResponseAdapter, the same adapter the
    // update input uses.
    UPDATE_ALLOCATION_ACTION_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
    // lite is omitted when absent, Present(true) writes "lite": true, and Present(null) writes
    // "lite": null.
    val __lite = value.lite
    if (__lite is Optional.Present) {
      writer.name("lite")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, __lite)
    }
  }
}
