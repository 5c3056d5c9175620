/*
 * Serializes an AutoPilotSettingsGetInput whose two filters are both optional, so an input with
 * neither set writes no fields at all. Each present filter is written through a chain of wrapping
 * adapters that handles the list level and the null level.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.AutoPilotSettingsGetInput

object AutoPilotSettingsGetInput_InputAdapter : Adapter<AutoPilotSettingsGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPilotSettingsGetInput = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPilotSettingsGetInput) {
    val __autoPilotSettingsKeys = value.autoPilotSettingsKeys
    val __setupStatuses = value.setupStatuses
    // Present(null) writes "autoPilotSettingsKeys": null, and a present list such as [3, null]
    // writes [3,null], because the elements are nullable ints.
    if (__autoPilotSettingsKeys is Optional.Present) {
      writer.name("autoPilotSettingsKeys")
      NullableIntAdapter.list().nullable().present()
              .toJson(writer, customScalarAdapters, __autoPilotSettingsKeys)
    }
    if (__setupStatuses is Optional.Present) {
      writer.name("setupStatuses")
      // Both the list and each element may be null, and every non-null status is encoded by
      // SETUP_STATUS_ResponseAdapter.
      SETUP_STATUS_ResponseAdapter.nullable().list().nullable().present()
              .toJson(writer, customScalarAdapters, __setupStatuses)
    }
  }
}
