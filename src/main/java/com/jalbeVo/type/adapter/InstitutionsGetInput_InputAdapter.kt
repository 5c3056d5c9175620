/*
 * Serializes the institutions filter input, whose two fields are both optional, so an input with
 * both Absent adds no fields at all. Reading throws because the type is write-only.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.InstitutionsGetInput

public object InstitutionsGetInput_InputAdapter : Adapter<InstitutionsGetInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InstitutionsGetInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InstitutionsGetInput,
  ) {
    if (value.connectionStatus is Optional.Present) {
      writer.name("connectionStatus")
      // The adapters compose from the inside out: each status may be null, the list itself may be
      // null, and present() unwraps the Optional. So Present(null) writes null, and
      // Present(listOf(x, null)) writes a two-element array.
      INSTITUTION_CONNECTION_STATUS_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.connectionStatus)
    }
    if (value.institutionKeys is Optional.Present) {
      writer.name("institutionKeys")
      NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.institutionKeys)
    }
  }
}
