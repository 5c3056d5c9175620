/*
 * Writes a SuitabilityPromptDisplayedInput as request JSON. It uses plain Apollo adapters,
 * RISK_LEVEL_ResponseAdapter for the risk level, ApolloJsonAdapter for metadata and a
 * ComposeGraphqlHelpers call for portfolioKey. Required fields are always written, while
 * autoPilotSettingsKey and metadata appear only when Optional.Present. The writer must already be
 * inside an object opened by the caller, and reading this type throws the error from
 * GraphQlTypeSupport.inputTypeInOutputError.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.SuitabilityPromptDisplayedInput
import finance.iris.autopilot.data.network.adapters.ApolloJsonAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object SuitabilityPromptDisplayedInput_InputAdapter :
    Adapter<SuitabilityPromptDisplayedInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      SuitabilityPromptDisplayedInput {
    throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", adapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value:
      SuitabilityPromptDisplayedInput) {
    writer.name("impressionId")
    StringAdapter.toJson(writer, adapters, value.impressionId)
    writer.name("sessionId")
    StringAdapter.toJson(writer, adapters, value.sessionId)
    // Absent means no key at all, while Present(null) writes autoPilotSettingsKey: null.
    if (value.autoPilotSettingsKey is Optional.Present) {
      writer.name("autoPilotSettingsKey")
      NullableIntAdapter.present().toJson(writer, adapters, value.autoPilotSettingsKey)
    }
    writer.name("portfolioKey")
    // Writes the portfolio key, then the name of the next field
    ComposeGraphqlHelpers.writeAdapterField(value.portfolioKey, IntAdapter, writer, adapters,
        "riskLevel")
    // No writer.name call precedes this value, so it depends on writeAdapterField having emitted
    // riskLevel. Changing that helper's last argument would put the risk level under the wrong key
    // or break the writer's name-then-value order.
    RISK_LEVEL_ResponseAdapter.toJson(writer, adapters, value.riskLevel)
    writer.name("amountRequested")
    // The three amounts are required Doubles written in this fixed order, and each writer.name
    // must come directly before its value.
    DoubleAdapter.toJson(writer, adapters, value.amountRequested)
    writer.name("calculatedMaxAllowed")
    DoubleAdapter.toJson(writer, adapters, value.calculatedMaxAllowed)
    writer.name("currentAmountAllocatedInRiskLevel")
    DoubleAdapter.toJson(writer, adapters, value.currentAmountAllocatedInRiskLevel)
    // metadata goes through ApolloJsonAdapter wrapped as nullable and present, so Present(null)
    // writes null and Absent omits the key.
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      ApolloJsonAdapter
          .nullable()
          .present()
          .toJson(writer, adapters, value.metadata)
    }
  }
}
