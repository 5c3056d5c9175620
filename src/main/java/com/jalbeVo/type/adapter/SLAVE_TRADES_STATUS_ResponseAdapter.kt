/*
 * Translates SLAVE_TRADES_STATUS between enum constants and the JSON strings held in each
 * constant's rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.SLAVE_TRADES_STATUS

object SLAVE_TRADES_STATUS_ResponseAdapter : Adapter<SLAVE_TRADES_STATUS> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SLAVE_TRADES_STATUS {
    // Only a string is accepted, because a JSON null throws at the !!.
    val rawValue = reader.nextString()!!
    // A linear scan of values() returns the first rawValue match, or UNKNOWN__ if none matches.
    return SLAVE_TRADES_STATUS.values().find { it.rawValue == rawValue } ?: SLAVE_TRADES_STATUS.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: SLAVE_TRADES_STATUS,
  ) {
    writer.value(value.rawValue)
  }

}
