/*
 * Converts the portfolio visibility enum to and from its raw JSON string in both directions.
 * Unlike the input adapters, it can also read values that come from responses.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PortfolioVisibility

/**
 * Portfolio visibility
 */
public object PortfolioVisibility_ResponseAdapter : Adapter<PortfolioVisibility> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PortfolioVisibility {
    // The !! makes a null result from the reader throw instead of becoming an entry.
    val rawValue = reader.nextString()!!
    // Unrecognised raw values map to UNKNOWN__
    return PortfolioVisibility.entries.find { it.rawValue == rawValue } ?: PortfolioVisibility.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PortfolioVisibility,
  ) {
    // Writing emits the entry's rawValue, so UNKNOWN__ would be sent as its own raw string.
    writer.value(value.rawValue)
  }
}
