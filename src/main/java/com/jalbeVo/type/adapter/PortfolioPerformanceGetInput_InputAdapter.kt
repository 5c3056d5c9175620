package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.PortfolioPerformanceGetInput

/**
 * Writes a performance query as one required portfolio key plus two optional comparison lists of
 * Int keys. Elements inside either list may be null. Reading back throws.
 */
public object PortfolioPerformanceGetInput_InputAdapter : Adapter<PortfolioPerformanceGetInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PortfolioPerformanceGetInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PortfolioPerformanceGetInput,
  ) {

    // The main key is required and is always written first.
    writer.name("portfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
    // NullableIntAdapter lets individual elements be null. For example, Present(listOf(3, null))
    // writes [3,null], Present(null) writes null, and Absent omits the field.
    if (value.comparisonPortfolioKeys is Optional.Present) {
      writer.name("comparisonPortfolioKeys")
      NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.comparisonPortfolioKeys)
    }

    // This follows the same presence rule as the portfolio list, applied on its own, so either
    // list can be sent without the other.
    if (value.comparisonAssetKeys is Optional.Present) {
      writer.name("comparisonAssetKeys")
      NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.comparisonAssetKeys)
    }
  }
}
