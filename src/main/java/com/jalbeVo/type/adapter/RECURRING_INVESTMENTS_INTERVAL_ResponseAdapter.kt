/*
 * Reads and writes the recurring-investments interval enum as its raw JSON string. Parsing is
 * handled by the enum's safeValueOf.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.RECURRING_INVESTMENTS_INTERVAL

public object RECURRING_INVESTMENTS_INTERVAL_ResponseAdapter :
    Adapter<RECURRING_INVESTMENTS_INTERVAL> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RECURRING_INVESTMENTS_INTERVAL {
    // A null string read here throws at the !! before any lookup happens.
    val rawValue = reader.nextString()!!
    return RECURRING_INVESTMENTS_INTERVAL.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RECURRING_INVESTMENTS_INTERVAL,
  ) {
    // Serialization writes the entry's rawValue, which mirrors the string that fromJson reads.
    writer.value(value.rawValue)
  }
}
