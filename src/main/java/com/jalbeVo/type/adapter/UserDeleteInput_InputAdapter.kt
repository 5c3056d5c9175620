/*
 * Writes UserDeleteInput as request JSON fields into an object the caller has already opened, and
 * parsing this type throws IllegalStateException.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.UserDeleteInput

object UserDeleteInput_InputAdapter : Adapter<UserDeleteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserDeleteInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserDeleteInput,
  ) {
    // With hard Absent nothing at all is written, leaving the object empty, while Present(false)
    // writes "hard": false and Present(null) writes "hard": null.
    if (value.hard is Optional.Present) {
      writer.name("hard")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hard)
    }
  }
}
