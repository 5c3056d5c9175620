/*
 * Turns PORTFOLIO_PERFORMANCE_SPAN values into JSON strings and back. fromJson finds the entry
 * whose rawValue equals the string read, and toJson emits that rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PORTFOLIO_PERFORMANCE_SPAN

public object PORTFOLIO_PERFORMANCE_SPAN_ResponseAdapter : Adapter<PORTFOLIO_PERFORMANCE_SPAN> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PORTFOLIO_PERFORMANCE_SPAN {
    val rawValue = reader.nextString()!!
    // For example, a string that equals no entry's rawValue returns UNKNOWN__, and writing
    // UNKNOWN__ later emits UNKNOWN__'s own rawValue, not the original text.
    return PORTFOLIO_PERFORMANCE_SPAN.entries.find { it.rawValue == rawValue } ?:
        PORTFOLIO_PERFORMANCE_SPAN.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PORTFOLIO_PERFORMANCE_SPAN,
  ) {
    writer.value(value.rawValue)
  }
}
