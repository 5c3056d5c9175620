/*
 * Writes an ExectutionTypeUpdateInput as two required fields, the integer autoPilotSettingsKey and
 * the boolean useManualExecution. Reading one back throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.ExectutionTypeUpdateInput

object ExectutionTypeUpdateInput_InputAdapter : Adapter<ExectutionTypeUpdateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExectutionTypeUpdateInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExectutionTypeUpdateInput,
  ) {
    writer.name("autoPilotSettingsKey")
    // Both fields are written in this fixed order on every call, and neither is Optional. For
    // example, a key of 3 with manual execution on yields
    // "autoPilotSettingsKey":3,"useManualExecution":true.
    IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    writer.name("useManualExecution")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.useManualExecution)
  }
}
