/*
 * Serializes the refresh-response input for an institution into JSON fields, written in a fixed
 * order into an object the caller has already opened. institutionKey, statusCode and responseBody
 * are always written. refreshSource and networkError are written only when their Optional is
 * Present, so an Absent value leaves the key out entirely.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.InstitutionSaveRefreshResponseFromClientInput

public object InstitutionSaveRefreshResponseFromClientInput_InputAdapter : Adapter<InstitutionSaveRefreshResponseFromClientInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InstitutionSaveRefreshResponseFromClientInput {
    // Reading is refused, so this adapter can only be used to write this input.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InstitutionSaveRefreshResponseFromClientInput,
  ) {
    writer.name("institutionKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)
    // A Present(null) value still writes the key with a JSON null through the nullable wrapper;
    // Absent skips both the name and the value.
    if (value.refreshSource is Optional.Present) {
      writer.name("refreshSource")
      INSTITUTION_REFRESH_SOURCE_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.refreshSource)
    }
    if (value.networkError is Optional.Present) {
      writer.name("networkError")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.networkError)
    }
    writer.name("statusCode")
    IntAdapter.toJson(writer, customScalarAdapters, value.statusCode)
    writer.name("responseBody")
    StringAdapter.toJson(writer, customScalarAdapters, value.responseBody)
  }
}
