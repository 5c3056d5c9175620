/*
 * Writes an UnlockedPortfoliosGetInput as GraphQL variables. limit and offset are each emitted
 * only when they are Optional.Present, so an input with both Absent writes no keys at all.
 * fromJson throws because this type is never read from a response.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.UnlockedPortfoliosGetInput

object UnlockedPortfoliosGetInput_InputAdapter : Adapter<UnlockedPortfoliosGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnlockedPortfoliosGetInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnlockedPortfoliosGetInput
  ) {
    val optional__limit = `value`.limit
    val optional__offset = `value`.offset
    // Absent writes nothing, Present(null) writes "limit": null, and Present(20) writes 20.
    if (optional__limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, optional__limit)
    }
    // offset is checked independently of limit, so either can be sent alone.
    if (optional__offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, optional__offset)
    }
  }
}
