/*
 * Writes an AutoPilotRecurringInvestmentDeleteInput as a single required integer field;
 * deserializing one throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.AutoPilotRecurringInvestmentDeleteInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
internal object AutoPilotRecurringInvestmentDeleteInput_InputAdapter : Adapter<AutoPilotRecurringInvestmentDeleteInput> {
  /**
   * Throws unconditionally, so this adapter works only in the direction that sends data.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotRecurringInvestmentDeleteInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutoPilotRecurringInvestmentDeleteInput,
  ) {
    writer.name("autoPilotSettingsKey")
    // The key is written on every call; with no optional branch, the output is exactly one
    // name/value pair.
    IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
  }
}
