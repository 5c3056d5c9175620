/*
 * Converts HTTP_METHOD constants to and from their raw JSON strings. fromJson forwards to the
 * companion's @JvmStatic reader, so the adapter and Java callers share one lookup. toJson writes
 * rawValue unchanged. The companion also acts as an Adapter by delegating to a separate instance
 * of this class.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.HTTP_METHOD

internal class HTTP_METHOD_ResponseAdapter : Adapter<HTTP_METHOD> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HTTP_METHOD {
    // Forwarding the call keeps the matching logic in a single place, the companion reader,
    // instead of duplicating it here.
    return readHttpMethod(reader, customScalarAdapters)
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HTTP_METHOD,
  ) {
    writer.value(value.rawValue)
  }

  companion object : Adapter<HTTP_METHOD> by HTTP_METHOD_ResponseAdapter() {
    @JvmField
    val instance = HTTP_METHOD_ResponseAdapter()

    // Unrecognised raw values map to UNKNOWN__
    @JvmStatic
    fun readHttpMethod(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HTTP_METHOD {
      val rawValue = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
      // find checks knownValues() in order and returns the first constant whose rawValue equals
      // the string read exactly.
      return HTTP_METHOD.knownValues().find { it.rawValue == rawValue } ?: HTTP_METHOD.UNKNOWN__
    }
  }
}
