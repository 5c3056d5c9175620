/*
 * Writes a SlaveAutoPilotOrdersGetInput as request JSON with its keys in the order userKey,
 * autoPilotSettingsKey, orderStatuses, limit, offset. Required integers go straight through
 * IntAdapter, while the two Optional fields are written only when they are Present. Parsing is
 * rejected because this type is only sent.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.SlaveAutoPilotOrdersGetInput

object SlaveAutoPilotOrdersGetInput_InputAdapter : Adapter<SlaveAutoPilotOrdersGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SlaveAutoPilotOrdersGetInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: SlaveAutoPilotOrdersGetInput,
  ) {
    writer.name("userKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.userKey)
    // If the value is Absent, the key is left out entirely, while Present(null) writes
    // autoPilotSettingsKey with an explicit null.
    if (value.autoPilotSettingsKey is Optional.Present) {
      writer.name("autoPilotSettingsKey")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    }

    if (value.orderStatuses is Optional.Present) {
      writer.name("orderStatuses")
      // The adapters apply from the outside in: present() unwraps the Optional, nullable() allows
      // a null list, list() writes an array, and the inner nullable() allows null elements. For
      // example, Present(listOf(a, null)) writes a two-element array whose second entry is null.
      AUTO_PILOT_ORDER_STATUS_ResponseAdapter.nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.orderStatuses)
    }

    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value =
        value.offset)
  }
}
