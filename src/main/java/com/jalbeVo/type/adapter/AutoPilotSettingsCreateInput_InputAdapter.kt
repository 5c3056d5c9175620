/*
 * Writes an AutoPilotSettingsCreateInput as two required integer fields in a JSON object;
 * deserializing one throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.AutoPilotSettingsCreateInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
internal object AutoPilotSettingsCreateInput_InputAdapter : Adapter<AutoPilotSettingsCreateInput> {
  /**
   * Throws unconditionally, because the adapter supports only writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotSettingsCreateInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Both fields are written on every call, masterPortfolioKey first and then slaveUserKey, with no
   * optional branches; the caller must already have opened the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutoPilotSettingsCreateInput,
  ) {
    writer.name("masterPortfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.masterPortfolioKey)
    writer.name("slaveUserKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.slaveUserKey)
  }
}
