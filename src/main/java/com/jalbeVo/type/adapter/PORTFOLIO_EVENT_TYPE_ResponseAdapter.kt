/*
 * Serializes PORTFOLIO_EVENT_TYPE as a bare JSON string in both directions, keyed on each entry's
 * rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PORTFOLIO_EVENT_TYPE

public object PORTFOLIO_EVENT_TYPE_ResponseAdapter : Adapter<PORTFOLIO_EVENT_TYPE> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PORTFOLIO_EVENT_TYPE {
    val rawValue = reader.nextString()!!
    // Unrecognised text becomes UNKNOWN__, so code reading parsed data has to handle that entry as
    // well as the named ones.
    return PORTFOLIO_EVENT_TYPE.entries.find { it.rawValue == rawValue } ?:
        PORTFOLIO_EVENT_TYPE.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PORTFOLIO_EVENT_TYPE,
  ) {
    // Writing rawValue as it is means a known entry read from JSON goes back out as the same
    // string.
    writer.value(value.rawValue)
  }
}
