/*
 * Writes an AutoPilotBalanceInput as JSON object fields: two required values, then one optional
 * flag; reading one throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.AutoPilotBalanceInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
internal object AutoPilotBalanceInput_InputAdapter : Adapter<AutoPilotBalanceInput> {
  /**
   * Throws on every call, so this adapter cannot turn JSON back into the input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotBalanceInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutoPilotBalanceInput,
  ) {
    writer.name("autoPilotSettingsKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    writer.name("idempotencyKey")
    // StringAdapter takes a non-null String, so idempotencyKey is written on every call alongside
    // autoPilotSettingsKey.
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotencyKey)
    // testEnv is left out entirely when Absent; Present(false) writes false and Present(null)
    // writes null.
    if (value.testEnv is Optional.Present) {
      writer.name("testEnv")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.testEnv)
    }
  }
}
