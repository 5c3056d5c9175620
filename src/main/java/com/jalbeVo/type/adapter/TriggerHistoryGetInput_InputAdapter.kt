/*
 * Writes a TriggerHistoryGetInput as GraphQL variable JSON. userKey, limit and offset are required
 * Ints and always emitted, while the two optional keys are emitted only when wrapped in
 * Optional.Present. fromJson throws because this input type is never parsed from a response.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.TriggerHistoryGetInput

object TriggerHistoryGetInput_InputAdapter : Adapter<TriggerHistoryGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TriggerHistoryGetInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TriggerHistoryGetInput
  ) {
    writer.name("userKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.userKey)

    val optional__autoPilotSettingsKey = `value`.autoPilotSettingsKey
    // Absent autoPilotSettingsKey leaves the key out, while Present(null) writes an explicit null,
    // so the two cases reach the server as different JSON.
    if (optional__autoPilotSettingsKey is Optional.Present) {
      writer.name("autoPilotSettingsKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          optional__autoPilotSettingsKey)
    }
    val optional__portfolioEventKey = `value`.portfolioEventKey
    // Same rule as above: portfolioEventKey appears only when Present, and its value may still be
    // null.
    if (optional__portfolioEventKey is Optional.Present) {
      writer.name("portfolioEventKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          optional__portfolioEventKey)
    }
    // Output key order follows these calls: userKey, then any Present optional keys, then limit
    // and offset.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
