/*
 * Maps DEVICE_PLATFORM to and from its JSON string. Unlike the safeValueOf adapters, it matches
 * the raw string against knownValues itself.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.DEVICE_PLATFORM

object DEVICE_PLATFORM_ResponseAdapter : Adapter<DEVICE_PLATFORM> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DEVICE_PLATFORM {
    val rawValue = reader.nextString()!!
    // Matching compares rawValue exactly. A string that matches no known value becomes UNKNOWN__
    // instead of throwing, and the received string is not carried into the result.
    return DEVICE_PLATFORM.knownValues().find { it.rawValue == rawValue } ?:
        DEVICE_PLATFORM.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DEVICE_PLATFORM,
  ) {
    writer.value(value.rawValue)
  }
}
