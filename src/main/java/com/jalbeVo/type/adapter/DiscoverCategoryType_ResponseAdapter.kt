/*
 * Maps DiscoverCategoryType to and from its JSON string. On reads it searches knownValues for the
 * raw string, and on writes it emits rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.DiscoverCategoryType

object DiscoverCategoryType_ResponseAdapter : Adapter<DiscoverCategoryType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoverCategoryType {
    val rawValue = reader.nextString()!!
    // The search is a linear scan of knownValues. No match yields UNKNOWN__, so an unexpected
    // string does not make parsing fail.
    return DiscoverCategoryType.knownValues().find { it.rawValue == rawValue } ?:
        DiscoverCategoryType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscoverCategoryType,
  ) {
    writer.value(value.rawValue)
  }
}
