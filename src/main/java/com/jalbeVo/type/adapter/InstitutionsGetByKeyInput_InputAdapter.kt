/*
 * Writes the by-key lookup input as one required integer field, institutionKey; like the other
 * input adapters here, it throws IllegalStateException if asked to read.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.InstitutionsGetByKeyInput

public object InstitutionsGetByKeyInput_InputAdapter : Adapter<InstitutionsGetByKeyInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InstitutionsGetByKeyInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InstitutionsGetByKeyInput,
  ) {
    // There is no Optional wrapper, so a key of 7 always yields institutionKey: 7 in the payload.
    writer.name("institutionKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)
  }
}
