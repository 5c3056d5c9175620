/*
 * Converts RECURRING_INVESTMENTS_STATUS to and from its JSON string: fromJson scans the enum
 * constants for a matching rawValue, and toJson writes that rawValue back.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.RECURRING_INVESTMENTS_STATUS

object RECURRING_INVESTMENTS_STATUS_ResponseAdapter : Adapter<RECURRING_INVESTMENTS_STATUS> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): RECURRING_INVESTMENTS_STATUS {
    val rawValue = reader.nextString()!!
    // A string that matches no constant, such as one the schema adds later, becomes UNKNOWN__
    // instead of throwing.
    return RECURRING_INVESTMENTS_STATUS.values().find { it.rawValue == rawValue } ?: RECURRING_INVESTMENTS_STATUS.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: RECURRING_INVESTMENTS_STATUS,
  ) {
    writer.value(value.rawValue)
  }

}
