/*
 * Describes a GraphQL mutation for the Apollo runtime that takes one required input object. Unlike
 * the queries with optional variables, it writes its variable on every call. The response adapter
 * reads a non-null result object that holds a success flag and an optional message.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.PortfolioManualTriggerLpoaMutation_ResponseAdapter
import com.jalbeVo.selections.PortfolioManualTriggerLpoaMutationSelections
import com.jalbeVo.type.PortfolioManualTriggerLpoaInput
import com.jalbeVo.type.adapter.PortfolioManualTriggerLpoaInput_InputAdapter

data class PortfolioManualTriggerLpoaMutation(
  val input: PortfolioManualTriggerLpoaInput,
) : Mutation<PortfolioManualTriggerLpoaMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // No nullable() or present() wrapper is used because the property is non-null and matches the
    // PortfolioManualTriggerLpoaInput! declaration in the document, so a null cannot reach this
    // call.
    PortfolioManualTriggerLpoaInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> =
      PortfolioManualTriggerLpoaMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(PortfolioManualTriggerLpoaMutationSelections.triggerLpoaSelections).build()

  data class Data(
    val portfolioManualTriggerLpoa: PortfolioManualTriggerLpoa,
  ) : Mutation.Data

  /**
   * success is non-null while message may be null, so code reading the result must not assume that
   * a message accompanies either outcome.
   */
  data class PortfolioManualTriggerLpoa(
    val success: Boolean,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4c323cfee1203d03863198a4ff722a4050fed5f710d94876eff9048781f33abd"

    val OPERATION_DOCUMENT: String
      get() = """mutation portfolioManualTriggerLpoa(${'$'}input: PortfolioManualTriggerLpoaInput!) { portfolioManualTriggerLpoa(input: ${'$'}input) { success message } }"""

    const val OPERATION_NAME: String = "portfolioManualTriggerLpoa"
  }
}
