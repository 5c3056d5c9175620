/*
 * Describes a GraphQL mutation that acknowledges a portfolio event and reads back whether the
 * acknowledgement was recorded. The runtime takes the text and name from the companion constants
 * and writes the optional input through serializeVariables. It parses the reply with the generated
 * response adapter into Data and PortfolioEventAck. Leaving input as the default Absent sends the
 * mutation with no variables.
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
import com.jalbeVo.adapter.PortfolioEventAckMutation_ResponseAdapter
import com.jalbeVo.selections.PortfolioEventAckMutationSelections
import com.jalbeVo.type.PortfolioEventAckInput
import com.jalbeVo.type.adapter.PortfolioEventAckInput_InputAdapter

class PortfolioEventAckMutation (
  val input: Optional<PortfolioEventAckInput?> = Optional.Absent
) : Mutation<PortfolioEventAckMutation.Data> {
  override fun id(): String = "6b8b64f3c71d5e23d5761a8a24cedfd2661c326b2ee5c1bb651ccc40bc6b46d0"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // An absent input is left out of the variables entirely
    if (input is Optional.Present) {
      writer.name("input")
      // nullable() allows a Present(null) to go out as JSON null, and present() unwraps the
      // Optional before the object adapter runs.
      PortfolioEventAckInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
    }
  }

  override fun adapter(): Adapter<Data> = PortfolioEventAckMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data", 
      type = com.jalbeVo.type.Mutation.type
    ).selections(PortfolioEventAckMutationSelections.eventAckSelections)
      .build()
  }

  companion object {
    /**
     * The selection asks only for acked, so the reply carries nothing but that flag.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation portfolioEventAck(${'$'}input: PortfolioEventAckInput) { portfolioEventAck(input: ${'$'}input) { acked } }"

    const val OPERATION_ID: String =
        "6b8b64f3c71d5e23d5761a8a24cedfd2661c326b2ee5c1bb651ccc40bc6b46d0"

    const val OPERATION_NAME: String = "portfolioEventAck"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PortfolioEventAckMutation) return false

    if (input != other.input) return false

    return true
  }

  /**
   * Uses the same single field that equals compares, which keeps hashing consistent with equality.
   */
  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String =
      buildString { append("PortfolioEventAckMutation").append("(").append("input=").append(input).append(")") }

  data class Data(
    val portfolioEventAck: PortfolioEventAck?
  ) : Mutation.Data

  /**
   * acked is the only non-null field in the reply, while the wrapper above it may be null.
   */
  data class PortfolioEventAck(
    val acked: Boolean
  )
}
