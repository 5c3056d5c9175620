/*
 * Maps PERFORMANCE_KIND to and from the JSON string stored in each entry's rawValue, and the
 * stateless object can be shared by every parse and write.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PERFORMANCE_KIND

public object PERFORMANCE_KIND_ResponseAdapter : Adapter<PERFORMANCE_KIND> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PERFORMANCE_KIND {
    // If nextString returns null, the !! operator makes this line throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return PERFORMANCE_KIND.entries.find { it.rawValue == rawValue } ?:
        PERFORMANCE_KIND.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PERFORMANCE_KIND,
  ) {
    writer.value(value.rawValue)
  }
}
