/*
 * Writes a ClientGetPortfolioFinancialInfoInput, whose only field, portfolioKeys, is optional. The
 * adapter is write-only, and fromJson throws IllegalStateException.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.ClientGetPortfolioFinancialInfoInput

object ClientGetPortfolioFinancialInfoInput_InputAdapter :
    Adapter<ClientGetPortfolioFinancialInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClientGetPortfolioFinancialInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClientGetPortfolioFinancialInfoInput,
  ) {
    // When portfolioKeys is Absent, nothing is written, so the object has no fields at all.
    if (value.portfolioKeys is Optional.Present) {
      writer.name("portfolioKeys")
      // The adapters compose from the inside out. NullableIntAdapter allows null elements, list()
      // writes the array, nullable() allows the whole list to be null, and present() unwraps the
      // Optional. For example, Present(listOf(1, null)) writes [1,null], and Present(null) writes
      // null.
      NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.portfolioKeys)
    }
  }
}
