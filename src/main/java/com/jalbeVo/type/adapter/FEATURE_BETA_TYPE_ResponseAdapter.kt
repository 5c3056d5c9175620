/*
 * Maps the FEATURE_BETA_TYPE enum to and from JSON. fromJson finds the known constant whose
 * rawValue equals the value read and falls back to UNKNOWN__ when none matches; toJson writes
 * rawValue back out. Unlike its sibling adapters, this companion only holds `instance` and is not
 * itself an Adapter.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.FEATURE_BETA_TYPE

internal class FEATURE_BETA_TYPE_ResponseAdapter : Adapter<FEATURE_BETA_TYPE> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FEATURE_BETA_TYPE {
    val rawValue = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // The lookup is an exact string comparison. A value that differs only in case matches nothing
    // and becomes UNKNOWN__.
    return FEATURE_BETA_TYPE.knownValues().find { it.rawValue == rawValue } ?: FEATURE_BETA_TYPE.UNKNOWN__
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FEATURE_BETA_TYPE,
  ) {
    writer.value(value.rawValue)
  }

  companion object {
    @JvmField
    val instance = FEATURE_BETA_TYPE_ResponseAdapter()
  }
}
