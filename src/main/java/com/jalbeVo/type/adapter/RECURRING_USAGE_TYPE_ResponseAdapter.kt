/*
 * Maps RECURRING_USAGE_TYPE values between enum constants and JSON strings through each constant's
 * rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.RECURRING_USAGE_TYPE

object RECURRING_USAGE_TYPE_ResponseAdapter : Adapter<RECURRING_USAGE_TYPE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): RECURRING_USAGE_TYPE {
    // A JSON null at this position makes the !! throw, so only a string is accepted.
    val rawValue = reader.nextString()!!
    // The first constant whose rawValue equals the string is returned, and a string with no match
    // falls back to UNKNOWN__.
    return RECURRING_USAGE_TYPE.values().find { it.rawValue == rawValue } ?: RECURRING_USAGE_TYPE.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: RECURRING_USAGE_TYPE,
  ) {
    writer.value(value.rawValue)
  }

}
