/*
 * Defines the initiateTransfer GraphQL mutation for Apollo Kotlin. It carries an optional transfer
 * input, writes it as the operation's variables and parses the reply into Data. The client sends
 * DOCUMENT under OPERATION_NAME and calls serializeVariables to emit the variables object. It then
 * decodes the JSON response with the adapter from adapter() into Data and its nested
 * InitiateTransfer result.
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
import com.jalbeVo.adapter.InitiateTransferMutation_ResponseAdapter
import com.jalbeVo.selections.InitiateTransferMutationSelections
import com.jalbeVo.type.InitiateTransferInput
import com.jalbeVo.type.adapter.InitiateTransferInput_InputAdapter

/**
 * The default Absent lets callers omit the variable entirely. The value type is nullable because
 * DOCUMENT declares $input without a non-null marker.
 */
data class InitiateTransferMutation(
    val input: Optional<InitiateTransferInput?> = Optional.Absent,
) : Mutation<InitiateTransferMutation.Data> {
  override fun id(): String = "1bffca07c71d37444573ea588368e2e0bc850921ffe292c6edd519bfc7bdfc18"

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The optional input is only written when it is present
    if (input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Optional before the nullable object adapter runs, so a Present(null)
      // input is written as JSON null.
      InitiateTransferInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
    }
  }

  override fun adapter(): Adapter<Data> = InitiateTransferMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(
    InitiateTransferMutationSelections.initiateTransferSelections
  ).build()

  data class Data(
    val initiateTransfer: InitiateTransfer?,
  ) : Mutation.Data

  /**
   * When the server returns no initiateTransfer object, Data.initiateTransfer is null and no
   * instance of this class is built.
   */
  data class InitiateTransfer(
    val success: Boolean,
    val reason: String?,
  )

  companion object {
    val OPERATION_NAME: String = "initiateTransfer"

    /**
     * ${'$'} puts a literal dollar sign into the string, so Kotlin does not read $input as a
     * string template.
     */
    val DOCUMENT: String =
        "mutation initiateTransfer(${'$'}input: InitiateTransferInput) { initiateTransfer(input: ${'$'}input) { success reason } }"
  }
}
