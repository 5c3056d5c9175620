/*
 * Serializes a TeamsGetInput into the JSON object of GraphQL variables through Apollo's
 * JsonWriter, and refuses to read one back because input types only travel to the server. Each
 * field name is written and then its value through the matching Apollo adapter. No beginObject
 * call is made here, so the caller must already have opened the enclosing JSON object.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.TeamsGetInput

object TeamsGetInput_InputAdapter : Adapter<TeamsGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamsGetInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamsGetInput
  ) {
    val optional__teamKeys = `value`.teamKeys
    // When teamKeys is Absent the key is skipped entirely, so the server sees no key rather than
    // null; Present(null) still writes an explicit null.
    if (optional__teamKeys is Optional.Present) {
      writer.name("teamKeys")
      NullableIntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, optional__teamKeys)
    }
    // limit and offset are non-null Ints, so both keys are written for every input.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, `value`.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, `value`.offset)
  }
}
