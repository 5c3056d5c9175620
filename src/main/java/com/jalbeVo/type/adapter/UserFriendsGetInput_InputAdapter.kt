/*
 * Writes UserFriendsGetInput as the paging fields of a request JSON object. Both are plain Ints
 * with no Optional, so both keys are written on every call, and parsing this type throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.UserFriendsGetInput

object UserFriendsGetInput_InputAdapter : Adapter<UserFriendsGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserFriendsGetInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserFriendsGetInput,
  ) {
    // Values pass through unchecked, so limit 20 and offset 40 write "limit": 20, "offset": 40.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
