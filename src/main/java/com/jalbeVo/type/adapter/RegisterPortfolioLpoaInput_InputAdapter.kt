/*
 * Writes a RegisterPortfolioLpoaInput as request JSON, with portfolioKey as an integer followed by
 * status through PORTFOLIO_LPOA_STATUS_ResponseAdapter, and rejects any attempt to read one back.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.RegisterPortfolioLpoaInput

object RegisterPortfolioLpoaInput_InputAdapter : Adapter<RegisterPortfolioLpoaInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): RegisterPortfolioLpoaInput {
    // Input objects are only sent, so parsing one fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: RegisterPortfolioLpoaInput,
  ) {
    // Writes bare name and value pairs, so the enclosing object must be opened before this call
    // and closed after it.
    writer.name("portfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
    writer.name("status")
    PORTFOLIO_LPOA_STATUS_ResponseAdapter.toJson(writer = writer,
        customScalarAdapters = customScalarAdapters, value = value.status)
  }
}
