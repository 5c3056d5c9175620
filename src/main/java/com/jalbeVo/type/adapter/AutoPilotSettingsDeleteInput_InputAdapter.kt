/*
 * Serializes an AutoPilotSettingsDeleteInput into a GraphQL input object. The required key is
 * always written, and sellOutPortfolio is written only when the caller set it. Decoding is
 * refused, since input objects only go from client to server.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.AutoPilotSettingsDeleteInput

object AutoPilotSettingsDeleteInput_InputAdapter : Adapter<AutoPilotSettingsDeleteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotSettingsDeleteInput = throw IllegalStateException("Input type used in output position")
  /**
   * An unset sellOutPortfolio leaves the field out entirely, whereas Optional.Present(null) writes
   * an explicit JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPilotSettingsDeleteInput) {
    writer.name("autoPilotSettingsKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    val __sellOutPortfolio = value.sellOutPortfolio
    if (__sellOutPortfolio is Optional.Present) {
      writer.name("sellOutPortfolio")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, __sellOutPortfolio)
    }
  }
}
