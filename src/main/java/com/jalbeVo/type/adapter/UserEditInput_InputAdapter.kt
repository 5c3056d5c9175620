/*
 * Writes UserEditInput as the name/value pairs of a request JSON object, emitting only the fields
 * that the caller wrapped in Optional.Present, so an edit sends just the values it names. Six
 * string fields and two boolean fields are each checked on their own and written in a fixed key
 * order. fromJson throws IllegalStateException because this input is never read from a response.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.UserEditInput

object UserEditInput_InputAdapter : Adapter<UserEditInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserEditInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserEditInput,
  ) {
    // For example, firstName = Present("Ann") and email = Present(null), with the rest Absent,
    // writes "firstName": "Ann", "email": null and no other keys, and an all-Absent value writes
    // nothing.
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.phoneNumber)
    }
    if (value.username is Optional.Present) {
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.username)
    }
    // The two acceptance flags go through the boolean adapter, so Present(true) is written as JSON
    // true, not as a string.
    if (value.acceptedTerms is Optional.Present) {
      writer.name("acceptedTerms")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.acceptedTerms)
    }
    if (value.acceptedPrivacy is Optional.Present) {
      writer.name("acceptedPrivacy")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.acceptedPrivacy)
    }
  }
}
