/*
 * Converts PORTFOLIO_LPOA_STATUS between the enum and its JSON string, reading one string token
 * and writing the entry's rawValue.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PORTFOLIO_LPOA_STATUS

public object PORTFOLIO_LPOA_STATUS_ResponseAdapter : Adapter<PORTFOLIO_LPOA_STATUS> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PORTFOLIO_LPOA_STATUS {
    val rawValue = reader.nextString()!!
    // The other enum adapters search entries inline, but this one hands the lookup to the enum's
    // safeValueOf, so that method decides the result for unmatched strings.
    return PORTFOLIO_LPOA_STATUS.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PORTFOLIO_LPOA_STATUS,
  ) {
    writer.value(value.rawValue)
  }
}
