/*
 * Writes an AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput as a JSON object with exactly two
 * integer fields, both required, so both are written on every call.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput

object AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput_InputAdapter : Adapter<AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput> {
  /**
   * Decoding always throws IllegalStateException, because this type may appear only in request
   * variables, never in a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPilotSettingsFindOrUpdateSlavePortfolioKeyInput) {
    writer.name("autoPilotSettingsKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    // There is no Optional check here: IntAdapter takes a non-null Int, so the field is never
    // omitted or null.
    writer.name("slavePortfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.slavePortfolioKey)
  }
}
