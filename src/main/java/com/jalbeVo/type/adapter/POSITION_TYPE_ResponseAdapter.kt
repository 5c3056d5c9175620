/*
 * Reads POSITION_TYPE from a single JSON string and writes it back as one, using each entry's
 * rawValue as the wire text.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.POSITION_TYPE

public object POSITION_TYPE_ResponseAdapter : Adapter<POSITION_TYPE> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      POSITION_TYPE {
    val rawValue = reader.nextString()!!
    // Each call scans the entries in declaration order until one matches, and if none does the
    // result is UNKNOWN__.
    return POSITION_TYPE.entries.find { it.rawValue == rawValue } ?:
        POSITION_TYPE.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: POSITION_TYPE,
  ) {
    writer.value(value.rawValue)
  }
}
