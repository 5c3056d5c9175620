/*
 * Maps CONFIRMED_TYPE values to and from their raw JSON strings, using the same lookup and
 * fallback as the other enum adapters here.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.CONFIRMED_TYPE

object CONFIRMED_TYPE_ResponseAdapter : Adapter<CONFIRMED_TYPE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CONFIRMED_TYPE {
    val __cONFIRMED_TYPE = reader.nextString()!!
    // Unrecognised raw values map to UNKNOWN__
    return CONFIRMED_TYPE.entries.find { it.rawValue == __cONFIRMED_TYPE } ?: CONFIRMED_TYPE.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CONFIRMED_TYPE) {
    // Writing UNKNOWN__ emits that entry's own rawValue, so an unrecognised string that was
    // decoded is not written back as the original text.
    writer.value(value.rawValue)
  }
}
