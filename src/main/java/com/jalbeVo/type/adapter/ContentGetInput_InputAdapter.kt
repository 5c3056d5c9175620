/*
 * Writes a ContentGetInput as one required integer field, contentKey. Reading is unsupported, and
 * fromJson throws IllegalStateException.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.ContentGetInput

object ContentGetInput_InputAdapter : Adapter<ContentGetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentGetInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentGetInput,
  ) {
    // contentKey has no Optional wrapper and goes through the non-null IntAdapter, so it is
    // emitted for every value.
    writer.name("contentKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.contentKey)
  }
}
