/*
 * Serializes a DiscoverPortfolioInput paging request as limit and offset integers, and it cannot
 * read one back.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.DiscoverPortfolioInput

object DiscoverPortfolioInput_InputAdapter : Adapter<DiscoverPortfolioInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoverPortfolioInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscoverPortfolioInput,
  ) {
    writer.name("limit")
    // Both fields are written unconditionally through IntAdapter. For example, limit 20 and offset
    // 40 produce "limit":20,"offset":40, with no range checks here.
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
