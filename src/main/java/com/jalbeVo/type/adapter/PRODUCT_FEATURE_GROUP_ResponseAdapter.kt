/*
 * Converts PRODUCT_FEATURE_GROUP between its enum entries and the JSON strings held in their
 * rawValue fields, for both parsing and serialising.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PRODUCT_FEATURE_GROUP

public object PRODUCT_FEATURE_GROUP_ResponseAdapter : Adapter<PRODUCT_FEATURE_GROUP> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PRODUCT_FEATURE_GROUP {
    // The !! makes a null result from nextString throw NullPointerException instead of falling
    // through to UNKNOWN__.
    val rawValue = reader.nextString()!!
    return PRODUCT_FEATURE_GROUP.entries.find { it.rawValue == rawValue } ?:
        PRODUCT_FEATURE_GROUP.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PRODUCT_FEATURE_GROUP,
  ) {
    writer.value(value.rawValue)
  }
}
