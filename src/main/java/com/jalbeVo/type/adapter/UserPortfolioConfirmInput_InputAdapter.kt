/*
 * Writes UserPortfolioConfirmInput as request JSON with one required field, portfolioData, which
 * is written on every call, and parsing this type throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.UserPortfolioConfirmInput

object UserPortfolioConfirmInput_InputAdapter : Adapter<UserPortfolioConfirmInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPortfolioConfirmInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPortfolioConfirmInput,
  ) {
    writer.name("portfolioData")
    // obj() wraps each element as its own JSON object, and each element may be null while the list
    // itself may not, so listOf(a, null) becomes [{...}, null].
    PortfolioConfirmationData_InputAdapter.obj().nullable().list().toJson(writer,
        customScalarAdapters, value.portfolioData)
  }
}
