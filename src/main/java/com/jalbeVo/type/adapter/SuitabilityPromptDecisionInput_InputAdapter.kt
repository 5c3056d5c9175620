/*
 * Writes a SuitabilityPromptDecisionInput as request JSON with two required fields, impressionId
 * then action. Reading throws the error from GraphQlTypeSupport.inputTypeInOutputError.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.SuitabilityPromptDecisionInput

object SuitabilityPromptDecisionInput_InputAdapter : Adapter<SuitabilityPromptDecisionInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): SuitabilityPromptDecisionInput {
    throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", adapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value:
      SuitabilityPromptDecisionInput) {
    writer.name("impressionId")
    StringAdapter.toJson(writer, adapters, value.impressionId)
    writer.name("action")
    // The action enum is written as its rawValue string directly, without an adapter, so the JSON
    // carries exactly that raw text.
    writer.value(value.action.rawValue)
  }
}
