/*
 * Writes a SuitabilityBucketsInput as request JSON, and fromJson throws the error built by
 * GraphQlTypeSupport.inputTypeInOutputError. Its only field is optional, so a value whose
 * portfolioKey is absent writes no field at all into the caller's open object.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.jalbeVo.type.SuitabilityBucketsInput

object SuitabilityBucketsInput_InputAdapter : Adapter<SuitabilityBucketsInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SuitabilityBucketsInput {
    throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", adapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value:
      SuitabilityBucketsInput) {
    // Optional.Absent skips both the name and the value, while Optional.Present(null) writes
    // portfolioKey: null through NullableIntAdapter.
    if (value.portfolioKey is Optional.Present) {
      writer.name("portfolioKey")
      NullableIntAdapter.present().toJson(writer, adapters, value.portfolioKey)
    }
  }
}
