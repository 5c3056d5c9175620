/*
 * Reads and writes PORTFOLIO_CATEGORY as a JSON string, linking each enum entry to the text held
 * in its rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PORTFOLIO_CATEGORY

public object PORTFOLIO_CATEGORY_ResponseAdapter : Adapter<PORTFOLIO_CATEGORY> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PORTFOLIO_CATEGORY {
    val rawValue = reader.nextString()!!
    // This is a linear search over entries where the first entry whose rawValue equals the input
    // wins, and any unmatched string falls back to UNKNOWN__ rather than throwing.
    return PORTFOLIO_CATEGORY.entries.find { it.rawValue == rawValue } ?:
        PORTFOLIO_CATEGORY.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PORTFOLIO_CATEGORY,
  ) {
    writer.value(value.rawValue)
  }
}
