/*
 * Serializes a paging request for portfolio content. It writes a content-type filter that is
 * optional, followed by limit and offset, which are required Ints. It cannot be read back from
 * JSON.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.PortfolioContentInput

public object PortfolioContentInput_InputAdapter : Adapter<PortfolioContentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PortfolioContentInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PortfolioContentInput,
  ) {
    // The type field is written only when it is Present. Wrapping the enum adapter in nullable()
    // and then present() lets Present(null) come out as JSON null.
    if (value.type is Optional.Present) {
      writer.name("type")
      CONTENT_TYPE_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }

    // Limit and offset are always written. For example, limit 20 and offset 40 produce
    // "limit":20,"offset":40.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
