/*
 * Serializes DiscoverPortfolioTagsInput with required limit and offset integers. An optional tags
 * list is added only when the caller set it, and reading always throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.DiscoverPortfolioTagsInput

object DiscoverPortfolioTagsInput_InputAdapter : Adapter<DiscoverPortfolioTagsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoverPortfolioTagsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscoverPortfolioTagsInput,
  ) {
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    if (value.tags is Optional.Present) {
      writer.name("tags")
      // The adapters compose from the inside out: each element may be null, the whole list may be
      // null, and present() unwraps Optional.Present. So Present(null) writes "tags":null, and
      // Present(listOf("a", null)) writes "tags":["a",null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
  }
}
