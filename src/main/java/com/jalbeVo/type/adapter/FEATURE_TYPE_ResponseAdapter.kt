package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.FEATURE_TYPE

/**
 * Reads and writes FEATURE_TYPE values in their raw string form. An unmatched string becomes
 * UNKNOWN__, so a value the client does not know does not make fromJson fail. toJson writes
 * rawValue unchanged. The companion delegates the Adapter methods to its own instance, so it can
 * be passed wherever an Adapter<FEATURE_TYPE> is expected.
 */
internal class FEATURE_TYPE_ResponseAdapter : Adapter<FEATURE_TYPE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FEATURE_TYPE {
    val rawValue = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return FEATURE_TYPE.knownValues().find { it.rawValue == rawValue } ?: FEATURE_TYPE.UNKNOWN__
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FEATURE_TYPE,
  ) {
    writer.value(value.rawValue)
  }

  companion object : Adapter<FEATURE_TYPE> by FEATURE_TYPE_ResponseAdapter() {
    @JvmField
    val instance = FEATURE_TYPE_ResponseAdapter()
  }
}
