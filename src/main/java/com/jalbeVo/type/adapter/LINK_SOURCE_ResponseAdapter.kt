/*
 * Converts LINK_SOURCE to and from its JSON string. Incoming strings are resolved by an exact
 * rawValue match, and an unrecognised string maps to UNKNOWN__ instead of failing.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.LINK_SOURCE

object LINK_SOURCE_ResponseAdapter : Adapter<LINK_SOURCE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LINK_SOURCE {
    // The !! means a null from nextString() throws here instead of mapping to UNKNOWN__.
    val rawValue = reader.nextString()!!
    return LINK_SOURCE.entries.find { it.rawValue == rawValue } ?: LINK_SOURCE.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LINK_SOURCE
  ) {
    writer.value(value.rawValue)
  }
}
