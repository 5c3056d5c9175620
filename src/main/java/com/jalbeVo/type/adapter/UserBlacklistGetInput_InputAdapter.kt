/*
 * Writes a UserBlacklistGetInput's paging fields to GraphQL variable JSON. limit and offset are
 * optional nullable Ints, each written only when Present, so an input with both Absent yields an
 * object with no keys. Reading is refused with an exception since the type is input-only.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.UserBlacklistGetInput

object UserBlacklistGetInput_InputAdapter : Adapter<UserBlacklistGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserBlacklistGetInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserBlacklistGetInput
  ) {
    val optional__limit = `value`.limit
    val optional__offset = `value`.offset
    // Absent omits the key, Present(null) writes an explicit null, and Present(50) writes 50.
    if (optional__limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, optional__limit)
    }
    // offset is checked separately, so a request can send offset without limit.
    if (optional__offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, optional__offset)
    }
  }
}
