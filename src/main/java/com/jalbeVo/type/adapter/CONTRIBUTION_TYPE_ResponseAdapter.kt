/*
 * Reads and writes CONTRIBUTION_TYPE as a JSON string. fromJson passes the string read to
 * CONTRIBUTION_TYPE.safeValueOf, and toJson writes the value's rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.CONTRIBUTION_TYPE

object CONTRIBUTION_TYPE_ResponseAdapter : Adapter<CONTRIBUTION_TYPE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CONTRIBUTION_TYPE {
    // A null from the reader fails at the !! with a NullPointerException, so safeValueOf only ever
    // receives a non-null string.
    return CONTRIBUTION_TYPE.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CONTRIBUTION_TYPE,
  ) {
    writer.value(value.rawValue)
  }
}
