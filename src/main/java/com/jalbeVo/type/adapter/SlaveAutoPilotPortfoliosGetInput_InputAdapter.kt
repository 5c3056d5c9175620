/*
 * Writes the two optional filters of SlaveAutoPilotPortfoliosGetInput as request JSON, each one
 * only when its Optional is Present, so with both Absent no keys are written at all. Parsing is
 * rejected because this type is only sent.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.SlaveAutoPilotPortfoliosGetInput

object SlaveAutoPilotPortfoliosGetInput_InputAdapter : Adapter<SlaveAutoPilotPortfoliosGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SlaveAutoPilotPortfoliosGetInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: SlaveAutoPilotPortfoliosGetInput,
  ) {
    if (value.autoPilotSettingsKey is Optional.Present) {
      writer.name("autoPilotSettingsKey")
      // present() unwraps the Optional, and NullableIntAdapter then writes either the number or an
      // explicit null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    }

    if (value.setupStatuses is Optional.Present) {
      writer.name("setupStatuses")
      // Each element goes through SETUP_STATUS_ResponseAdapter. The inner nullable() permits null
      // entries and the outer nullable() permits a null list, so Present(null) sends setupStatuses
      // as null.
      SETUP_STATUS_ResponseAdapter.nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.setupStatuses)
    }
  }
}
