/*
 * Converts CONNECTION_STATUS values to and from their JSON string form for Apollo. Reading matches
 * the string against each entry's rawValue, and writing emits the value's rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.CONNECTION_STATUS

object CONNECTION_STATUS_ResponseAdapter : Adapter<CONNECTION_STATUS> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CONNECTION_STATUS {
    val rawValue = reader.nextString()!!
    // A string that matches no entry's rawValue becomes UNKNOWN__ rather than failing. A null from
    // the reader makes the !! throw a NullPointerException first.
    return CONNECTION_STATUS.entries.find { it.rawValue == rawValue} ?:
        CONNECTION_STATUS.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CONNECTION_STATUS,
  ) {
    writer.value(value.rawValue)
  }
}
