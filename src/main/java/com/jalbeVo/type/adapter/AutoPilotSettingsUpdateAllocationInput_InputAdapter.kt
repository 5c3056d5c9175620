/*
 * Serializes an AutoPilotSettingsUpdateAllocationInput. Three required fields (key, numeric value
 * and action) are always written in that order, and an optional idempotencyKey follows only when
 * set. The action enum goes through UPDATE_ALLOCATION_ACTION_ResponseAdapter, and decoding is
 * refused as in the other input adapters here.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.AutoPilotSettingsUpdateAllocationInput

object AutoPilotSettingsUpdateAllocationInput_InputAdapter : Adapter<AutoPilotSettingsUpdateAllocationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotSettingsUpdateAllocationInput = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPilotSettingsUpdateAllocationInput) {
    writer.name("autoPilotSettingsKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    writer.name("value")
    // value is a non-null Double, written as a JSON number.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("action")
    UPDATE_ALLOCATION_ACTION_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
    // When idempotencyKey is absent the field is omitted, Present(null) sends an explicit null,
    // and Present("abc") sends "abc".
    val __idempotencyKey = value.idempotencyKey
    if (__idempotencyKey is Optional.Present) {
      writer.name("idempotencyKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __idempotencyKey)
    }
  }
}
