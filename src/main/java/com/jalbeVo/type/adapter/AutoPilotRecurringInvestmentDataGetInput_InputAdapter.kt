/*
 * Writes an AutoPilotRecurringInvestmentDataGetInput as one required JSON array of integers;
 * reading one throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.jalbeVo.type.AutoPilotRecurringInvestmentDataGetInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
internal object AutoPilotRecurringInvestmentDataGetInput_InputAdapter : Adapter<AutoPilotRecurringInvestmentDataGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotRecurringInvestmentDataGetInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the name/value pair and leaves the enclosing object's braces to the caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutoPilotRecurringInvestmentDataGetInput,
  ) {
    writer.name("autoPilotSettingsKeys")
    // The list is written unconditionally, and each element may be null, so [1, null, 3] is sent
    // as [1,null,3] and an empty list as [].
    NullableIntAdapter.list().toJson(writer, customScalarAdapters,
        value.autoPilotSettingsKeys)
  }
}
