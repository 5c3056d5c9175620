/*
 * Converts ORDER_SIDE to and from its JSON string. Parsing matches on rawValue with UNKNOWN__ as
 * the fallback, and serializing writes the entry's rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.ORDER_SIDE

public object ORDER_SIDE_ResponseAdapter : Adapter<ORDER_SIDE> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ORDER_SIDE {
    val rawValue = reader.nextString()!!
    // A string that equals no entry's rawValue produces UNKNOWN__ instead of throwing, so callers
    // must handle that entry.
    return ORDER_SIDE.entries.find { it.rawValue == rawValue } ?: ORDER_SIDE.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: ORDER_SIDE,
  ) {
    writer.value(value.rawValue)
  }
}
