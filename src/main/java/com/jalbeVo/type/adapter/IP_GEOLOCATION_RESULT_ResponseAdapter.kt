/*
 * Converts IP_GEOLOCATION_RESULT between the enum and its JSON string. Input is matched against
 * knownValues() by rawValue, and rawValue is written on output.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.IP_GEOLOCATION_RESULT

object IP_GEOLOCATION_RESULT_ResponseAdapter : Adapter<IP_GEOLOCATION_RESULT> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IP_GEOLOCATION_RESULT {
    val rawValue = reader.nextString()!!
    // With no match the result is UNKNOWN__, so unrecognised strings parse without an exception.
    return IP_GEOLOCATION_RESULT.knownValues().find { it.rawValue == rawValue } ?:
        IP_GEOLOCATION_RESULT.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IP_GEOLOCATION_RESULT,
  ) {
    writer.value(value.rawValue)
  }
}
