/*
 * Maps SETUP_STATUS constants to and from their rawValue strings, and
 * SlaveAutoPilotPortfoliosGetInput_InputAdapter uses it to write each element of setupStatuses.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.SETUP_STATUS

object SETUP_STATUS_ResponseAdapter : Adapter<SETUP_STATUS> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SETUP_STATUS {
    val rawValue = reader.nextString()!!
    // A string that matches no constant becomes UNKNOWN__, so a new server value does not break
    // parsing.
    return SETUP_STATUS.values().find { it.rawValue == rawValue } ?: SETUP_STATUS.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: SETUP_STATUS,
  ) {
    writer.value(value.rawValue)
  }

}
