/*
 * Serializes a manual trigger request with two optional fields: a broker name enum and a list of
 * portfolio keys. Each field is written only when Present, and deserialization is not supported.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.PortfolioManualTriggerLpoaInput

public object PortfolioManualTriggerLpoaInput_InputAdapter : Adapter<PortfolioManualTriggerLpoaInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PortfolioManualTriggerLpoaInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PortfolioManualTriggerLpoaInput,
  ) {
    // The broker name goes through the enum adapter inside nullable() and present(), so
    // Present(null) becomes JSON null and Absent leaves the field out.
    if (value.brokerName is Optional.Present) {
      writer.name("brokerName")
      BROKER_NAME_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.brokerName)
    }

    // IntAdapter.list() expects non-null elements, while the outer nullable() allows the list
    // itself to be null. For example, Present(listOf(1, 2)) writes [1,2].
    if (value.portfolioKeys is Optional.Present) {
      writer.name("portfolioKeys")
      IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.portfolioKeys)
    }
  }
}
