/*
 * Describes a GraphQL mutation that deletes a portfolio and reads back the portfolio's key, names,
 * broker and connection status. The runtime takes the text and name from the companion constants
 * and writes the optional input in serializeVariables. It parses the reply through the generated
 * response adapter into Data, PortfolioDelete and Portfolio. The input defaults to Absent, and
 * then no variables are written.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.PortfolioDeleteMutation_ResponseAdapter
import com.jalbeVo.selections.PortfolioDeleteMutationSelections
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.CONNECTION_STATUS
import com.jalbeVo.type.PortfolioDeleteInput
import com.jalbeVo.type.adapter.PortfolioDeleteInput_InputAdapter

class PortfolioDeleteMutation (
  val input: Optional<PortfolioDeleteInput?> = Optional.Absent
) : Mutation<PortfolioDeleteMutation.Data> {
  override fun id(): String = "a4f280332c8cbe5735bea086e3346085b2126712f645febb87e0e07ddaea279a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // An absent input is left out of the variables entirely
    if (input is Optional.Present) {
      writer.name("input")
      // nullable() lets a Present(null) be written as JSON null, and present() unwraps the
      // Optional before the input adapter writes the object.
      PortfolioDeleteInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
    }
  }

  override fun adapter(): Adapter<Data> = PortfolioDeleteMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data", 
      type = com.jalbeVo.type.Mutation.type
    ).selections(PortfolioDeleteMutationSelections.portfolioDeleteSelections)
      .build()
  }

  companion object {
    /**
     * The variable is declared without a non-null marker, which matches the Optional, nullable
     * input property.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation portfolioDelete(${'$'}input: PortfolioDeleteInput) { portfolioDelete(input: ${'$'}input) { portfolio { portfolioKey portfolioName nickname brokerName connectionStatus } } }"

    const val OPERATION_ID: String =
        "a4f280332c8cbe5735bea086e3346085b2126712f645febb87e0e07ddaea279a"

    const val OPERATION_NAME: String = "portfolioDelete"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Both equality and the hash depend only on input, so two instances built with equal inputs
    // compare equal and hash alike.
    if (other !is PortfolioDeleteMutation) return false

    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String =
      buildString { append("PortfolioDeleteMutation").append("(").append("input=").append(input).append(")") }

  data class Data(
    val portfolioDelete: PortfolioDelete?
  ) : Mutation.Data

  data class PortfolioDelete(
    val portfolio: Portfolio?
  )

  /**
   * Every field is nullable, so any field the server returns as null is kept as null here.
   */
  data class Portfolio(
    val portfolioKey: Int?,
    val portfolioName: String?,
    val nickname: String?,
    val brokerName: BROKER_NAME?,
    val connectionStatus: CONNECTION_STATUS?
  )
}
