/*
 * Defines a GraphQL mutation that updates an execution type and reports whether the update
 * succeeded, in the shape the Apollo runtime expects. Its single input is wrapped in Optional:
 * Absent leaves the variable out, while Present writes it, and the value inside may be JSON null.
 * The generated response adapter reads the reply into Data, whose exuctionTypeUpdate, when
 * present, carries a non-null success flag.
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
import com.jalbeVo.adapter.ExecutionTypeUpdateMutation_ResponseAdapter
import com.jalbeVo.selections.ExecutionTypeUpdateMutationSelections
import com.jalbeVo.type.ExectutionTypeUpdateInput
import com.jalbeVo.type.adapter.ExectutionTypeUpdateInput_InputAdapter

/**
 * Because the default is Optional.Absent, ExecutionTypeUpdateMutation() sends no variables. The
 * document declares $input without "!", so leaving it out matches the declared type.
 */
data class ExecutionTypeUpdateMutation(
  val input: Optional<ExectutionTypeUpdateInput?> = Optional.Absent,
) : Mutation<ExecutionTypeUpdateMutation.Data> {
  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = "ExecutionTypeUpdate"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An absent input is left out of the variables entirely
    if (input is Optional.Present) {
      // present() unwraps the Optional and nullable() lets the value inside be null, so
      // Present(null) sends "input": null, which differs from Absent.
      writer.name("input")
      ExectutionTypeUpdateInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
    }
  }

  override fun adapter(): Adapter<Data> = ExecutionTypeUpdateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(ExecutionTypeUpdateMutationSelections.root)
  .build()

  /**
   * exuctionTypeUpdate is nullable, so a null result parses to null and does not reach success.
   */
  data class Data(
    val exuctionTypeUpdate: ExuctionTypeUpdate?,
  ) : Mutation.Data

  data class ExuctionTypeUpdate(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "88d36c04cbfcddd90662c7141954d19aa9a4a84dea4fd20c0904ed98e67c6f73"

    /**
     * ${'$'} yields a literal dollar sign, so $input stays a GraphQL variable rather than a Kotlin
     * template.
     */
    val DOCUMENT: String =
        "mutation ExecutionTypeUpdate(${'$'}input: ExectutionTypeUpdateInput) { exuctionTypeUpdate(input: ${'$'}input) { success } }"
  }
}
