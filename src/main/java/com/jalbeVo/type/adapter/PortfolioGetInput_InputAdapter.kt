package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PortfolioGetInput

/**
 * fromJson always throws, because this type only flows outward.
 */
public object PortfolioGetInput_InputAdapter : Adapter<PortfolioGetInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PortfolioGetInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PortfolioGetInput,
  ) {

    // The single required key is always written.
    writer.name("portfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
  }
}
