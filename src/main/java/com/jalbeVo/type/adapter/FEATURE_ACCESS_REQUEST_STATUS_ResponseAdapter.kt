/*
 * Converts the FEATURE_ACCESS_REQUEST_STATUS enum to and from its GraphQL JSON form. Reading takes
 * a raw value and matches it against the known constants; writing emits the constant's rawValue.
 * fromJson forwards to the companion's static reader, so Java callers and the adapter use the same
 * lookup. The companion is itself an adapter, delegating to its own instance, which is separate
 * from `instance`.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.FEATURE_ACCESS_REQUEST_STATUS

internal class FEATURE_ACCESS_REQUEST_STATUS_ResponseAdapter : Adapter<FEATURE_ACCESS_REQUEST_STATUS> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FEATURE_ACCESS_REQUEST_STATUS {
    return readFeatureAccessRequestStatus(reader, customScalarAdapters)
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FEATURE_ACCESS_REQUEST_STATUS,
  ) {
    // The rawValue is written unchanged, so a matched constant serialises back to the same text it
    // was read from.
    writer.value(value.rawValue)
  }

  companion object : Adapter<FEATURE_ACCESS_REQUEST_STATUS> by FEATURE_ACCESS_REQUEST_STATUS_ResponseAdapter() {
    @JvmField
    val instance = FEATURE_ACCESS_REQUEST_STATUS_ResponseAdapter()

    // Unrecognised raw values map to UNKNOWN__
    @JvmStatic
    fun readFeatureAccessRequestStatus(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FEATURE_ACCESS_REQUEST_STATUS {
      val rawValue = GraphQlTypeSupport.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
      // find returns the first constant in knownValues() whose rawValue equals the value read; the
      // comparison is exact string equality.
      return FEATURE_ACCESS_REQUEST_STATUS.knownValues().find { it.rawValue == rawValue } ?: FEATURE_ACCESS_REQUEST_STATUS.UNKNOWN__
    }
  }
}
