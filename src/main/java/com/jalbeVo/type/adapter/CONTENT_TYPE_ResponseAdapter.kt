/*
 * Reads and writes CONTENT_TYPE as a JSON string. fromJson passes the string to
 * CONTENT_TYPE.safeValueOf, and toJson writes the value's rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.CONTENT_TYPE

object CONTENT_TYPE_ResponseAdapter : Adapter<CONTENT_TYPE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CONTENT_TYPE {
    // The !! throws a NullPointerException on a null string before safeValueOf runs, so nullable
    // fields need this adapter wrapped by nullable().
    return CONTENT_TYPE.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CONTENT_TYPE,
  ) {
    writer.value(value.rawValue)
  }
}
