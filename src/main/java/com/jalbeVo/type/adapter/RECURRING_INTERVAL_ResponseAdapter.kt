/*
 * Maps the recurring-interval enum to and from its raw string form in JSON, for both reading and
 * writing.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.RECURRING_INTERVAL

public object RECURRING_INTERVAL_ResponseAdapter : Adapter<RECURRING_INTERVAL> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RECURRING_INTERVAL {
    val rawValue = reader.nextString()!!
    // The lookup from raw string to entry is delegated entirely to safeValueOf on the enum type.
    return RECURRING_INTERVAL.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RECURRING_INTERVAL,
  ) {
    // Output is the rawValue string of the entry.
    writer.value(value.rawValue)
  }
}
