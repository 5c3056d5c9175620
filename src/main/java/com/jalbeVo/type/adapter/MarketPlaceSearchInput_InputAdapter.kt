/*
 * Writes MarketPlaceSearchInput as a GraphQL input object with five fields in a fixed order. Three
 * fields come from the value and the two team paging fields are constants. Reading is rejected
 * with IllegalStateException.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.MarketPlaceSearchInput

public object MarketPlaceSearchInput_InputAdapter : Adapter<MarketPlaceSearchInput> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): MarketPlaceSearchInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: MarketPlaceSearchInput,
  ) {
    // searchValue, limitPortfolios and offsetPortfolios are written unconditionally, with no
    // Optional check. Each one is always present in the request.
    writer.name("searchValue")
    StringAdapter.toJson(writer, adapters, value.searchValue)
    writer.name("limitPortfolios")
    IntAdapter.toJson(writer, adapters, value.limitPortfolios)
    writer.name("offsetPortfolios")
    IntAdapter.toJson(writer, adapters, value.offsetPortfolios)
    // Team paging is always sent with fixed values
    writer.name("limitTeams")
    // These two fields never read from value. Every search sends limitTeams 4 and offsetTeams 0,
    // whatever the input object holds.
    IntAdapter.toJson(writer, adapters, 4)
    writer.name("offsetTeams")
    IntAdapter.toJson(writer, adapters, 0)
  }
}
