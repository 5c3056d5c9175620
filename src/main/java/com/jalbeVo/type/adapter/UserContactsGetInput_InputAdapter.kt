/*
 * Writes a UserContactsGetInput's paging fields, limit and offset, as required Ints, so both keys
 * always appear. This differs from the optional paging in the blacklist and unlocked-portfolio
 * inputs. fromJson throws because input types are never parsed from responses.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.UserContactsGetInput

object UserContactsGetInput_InputAdapter : Adapter<UserContactsGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserContactsGetInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserContactsGetInput
  ) {
    // limit is written before offset, and both are non-null Ints.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, `value`.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, `value`.offset)
  }
}
