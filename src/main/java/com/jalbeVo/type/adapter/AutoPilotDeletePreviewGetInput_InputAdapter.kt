/*
 * Writes an AutoPilotDeletePreviewGetInput as a required integer key plus an optional lite flag;
 * deserializing throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.AutoPilotDeletePreviewGetInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
internal object AutoPilotDeletePreviewGetInput_InputAdapter : Adapter<AutoPilotDeletePreviewGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotDeletePreviewGetInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The output holds one or two names depending on lite: Absent gives only autoPilotSettingsKey,
   * and Present(true) adds "lite": true.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutoPilotDeletePreviewGetInput,
  ) {
    // The required key is written first and with no check, so it is present in every output.
    writer.name("autoPilotSettingsKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    if (value.lite is Optional.Present) {
      writer.name("lite")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.lite)
    }
  }
}
