/*
 * Converts INSTITUTION_CONNECTED_FROM between its enum form and the JSON string in responses,
 * keyed on rawValue in both directions.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.INSTITUTION_CONNECTED_FROM

object INSTITUTION_CONNECTED_FROM_ResponseAdapter : Adapter<INSTITUTION_CONNECTED_FROM> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): INSTITUTION_CONNECTED_FROM {
    val rawValue = reader.nextString()!!
    // This is a linear search over knownValues(). Any unlisted string becomes UNKNOWN__ rather
    // than failing, so parsing does not stop on unrecognised values.
    return INSTITUTION_CONNECTED_FROM.knownValues().find { it.rawValue == rawValue } ?: INSTITUTION_CONNECTED_FROM.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: INSTITUTION_CONNECTED_FROM,
  ) {
    writer.value(value.rawValue)
  }
}
