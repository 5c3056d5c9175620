/*
 * Writes a delete request made of a single required Int portfolio key. Reading one back from JSON
 * throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PortfolioDeleteInput

public object PortfolioDeleteInput_InputAdapter : Adapter<PortfolioDeleteInput> {
  /**
   * Throws on every call, since this input type has no response form.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PortfolioDeleteInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PortfolioDeleteInput,
  ) {

    // The key is always written, because the field is not wrapped in Optional.
    writer.name("portfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
  }
}
