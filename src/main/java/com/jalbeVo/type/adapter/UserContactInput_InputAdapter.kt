/*
 * Serializes one UserContactInput: optional first and last names, a required contact type written
 * as its raw string, and a required contact value. The sync input adapter reuses this adapter for
 * each element of its contact list, so a change here alters every contact in that payload.
 * fromJson throws because the type is input-only.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.UserContactInput

object UserContactInput_InputAdapter : Adapter<UserContactInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserContactInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserContactInput
  ) {
    val optional__firstName = `value`.firstName
    val optional__lastName = `value`.lastName
    // Each name is omitted when Absent and written as null when Present(null).
    if (optional__firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          optional__firstName)
    }
    if (optional__lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          optional__lastName)
    }
    writer.name("contactType")
    // contactType skips the adapter layer and writes the enum's rawValue string directly; the
    // field is non-null, so this key is always written.
    writer.value(value.contactType.rawValue)

    writer.name("contactValue")
    // contactValue is a required String written through the non-null adapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.contactValue)

  }
}
