/*
 * Converts PENDING_POSITIONS_TYPE to and from its JSON string. The sibling enum adapters scan
 * entries themselves, but reading here hands the string to the enum's safeValueOf, and writing
 * emits rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PENDING_POSITIONS_TYPE

public object PENDING_POSITIONS_TYPE_ResponseAdapter : Adapter<PENDING_POSITIONS_TYPE> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      PENDING_POSITIONS_TYPE {
    val rawValue = reader.nextString()!!
    // The result for an unmatched string is decided inside PENDING_POSITIONS_TYPE.safeValueOf, not
    // in this adapter.
    return PENDING_POSITIONS_TYPE.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: PENDING_POSITIONS_TYPE,
  ) {
    writer.value(value.rawValue)
  }
}
