/*
 * Serializes an unlock request consisting of a single required String code. Reading this input
 * from JSON always throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PortfolioUnlockInput

public object PortfolioUnlockInput_InputAdapter : Adapter<PortfolioUnlockInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PortfolioUnlockInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PortfolioUnlockInput,
  ) {

    // The code is written as a plain JSON string every time, with no Optional wrapper.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
