/*
 * Reads and writes NOTICE_TYPE as its rawValue string. An unrecognised incoming string becomes
 * UNKNOWN__, and writing an entry emits exactly the rawValue that reading matches against.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.NOTICE_TYPE

public object NOTICE_TYPE_ResponseAdapter : Adapter<NOTICE_TYPE> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NOTICE_TYPE {
    val rawValue = reader.nextString()!!
    // find returns the first entry with an equal rawValue. When none matches, the elvis operator
    // substitutes UNKNOWN__.
    return NOTICE_TYPE.entries.find { it.rawValue == rawValue } ?: NOTICE_TYPE.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: NOTICE_TYPE,
  ) {
    writer.value(value.rawValue)
  }
}
