/*
 * Maps ORDER_STATE between enum entries and JSON strings. It looks up the incoming text by
 * rawValue, falls back to UNKNOWN__, and writes rawValue on output.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.ORDER_STATE

public object ORDER_STATE_ResponseAdapter : Adapter<ORDER_STATE> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ORDER_STATE {
    val rawValue = reader.nextString()!!
    // This is an exact rawValue match over all entries. Anything else, such as a state introduced
    // later on the server, decodes as UNKNOWN__.
    return ORDER_STATE.entries.find { it.rawValue == rawValue } ?: ORDER_STATE.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: ORDER_STATE,
  ) {
    writer.value(value.rawValue)
  }
}
