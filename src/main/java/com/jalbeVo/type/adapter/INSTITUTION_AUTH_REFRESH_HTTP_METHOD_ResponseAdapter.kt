/*
 * Maps INSTITUTION_AUTH_REFRESH_HTTP_METHOD values to and from their JSON strings. Reading looks
 * up the string among the known rawValues and falls back to UNKNOWN__. Writing emits rawValue, so
 * every known value round-trips.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.INSTITUTION_AUTH_REFRESH_HTTP_METHOD

object INSTITUTION_AUTH_REFRESH_HTTP_METHOD_ResponseAdapter : Adapter<INSTITUTION_AUTH_REFRESH_HTTP_METHOD> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): INSTITUTION_AUTH_REFRESH_HTTP_METHOD {
    // A JSON null fails here with a NullPointerException from the !!.
    val rawValue = reader.nextString()!!
    return INSTITUTION_AUTH_REFRESH_HTTP_METHOD.knownValues().find { it.rawValue == rawValue } ?: INSTITUTION_AUTH_REFRESH_HTTP_METHOD.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: INSTITUTION_AUTH_REFRESH_HTTP_METHOD,
  ) {
    writer.value(value.rawValue)
  }
}
