/*
 * Reads and writes INSTITUTION_CONNECT_CHALLENGE_TYPE as its JSON string. fromJson returns the
 * known value whose rawValue equals the string, and toJson writes rawValue, the same key, so
 * output parses back to the same value.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.INSTITUTION_CONNECT_CHALLENGE_TYPE

object INSTITUTION_CONNECT_CHALLENGE_TYPE_ResponseAdapter : Adapter<INSTITUTION_CONNECT_CHALLENGE_TYPE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      INSTITUTION_CONNECT_CHALLENGE_TYPE {
    val rawValue = reader.nextString()!!
    // Strings not in knownValues() yield UNKNOWN__ instead of an exception.
    return INSTITUTION_CONNECT_CHALLENGE_TYPE.knownValues().find { it.rawValue == rawValue } ?:
        INSTITUTION_CONNECT_CHALLENGE_TYPE.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: INSTITUTION_CONNECT_CHALLENGE_TYPE,
  ) {
    writer.value(value.rawValue)
  }
}
