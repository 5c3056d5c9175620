/*
 * Adapts POSITION_EFFECT to the JSON string used in GraphQL responses, matching on rawValue when
 * reading and writing that same rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.POSITION_EFFECT

public object POSITION_EFFECT_ResponseAdapter : Adapter<POSITION_EFFECT> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      POSITION_EFFECT {
    val rawValue = reader.nextString()!!
    // The comparison is exact and case-sensitive because it uses String equality, so a string that
    // differs only in case ends up as UNKNOWN__.
    return POSITION_EFFECT.entries.find { it.rawValue == rawValue } ?:
        POSITION_EFFECT.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: POSITION_EFFECT,
  ) {
    writer.value(value.rawValue)
  }
}
