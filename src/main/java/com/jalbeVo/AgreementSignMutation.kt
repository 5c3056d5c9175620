/*
 * Describes the agreementSign GraphQL mutation for the Apollo Kotlin runtime. The runtime takes
 * the document, name and fixed id from here, writes the single input variable through
 * serializeVariables, and turns the reply into Data through the response adapter. In Data,
 * agreementSign carries only a success flag.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.AgreementSignMutation_ResponseAdapter
import com.jalbeVo.selections.AgreementSignMutationSelections
import com.jalbeVo.type.AgreementSignInput
import com.jalbeVo.type.adapter.AgreementSignInput_InputAdapter

class AgreementSignMutation(
  val input: AgreementSignInput,
) : Mutation<AgreementSignMutation.Data> {
  override fun id(): String = "723cf6e248fbdccc97fd3457880e8a0f46a92fec1d22346452830a209e5e2458"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes a single "input" name/value pair, whose name must match the $input variable declared in
   * OPERATION_DOCUMENT. withDefaultValues is not read.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    AgreementSignInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = AgreementSignMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbeVo.type.Mutation.type)
    .selections(AgreementSignMutationSelections.agreementSignSelections)
    .build()

  override fun toString() = "AgreementSignMutation(input=$input)"

  override fun hashCode(): Int = input.hashCode()

  /**
   * Two mutations are equal exactly when their inputs are equal, which agrees with hashCode, since
   * hashCode hashes only input.
   */
  override fun equals(other: Any?): Boolean = other is AgreementSignMutation && input == other.input

  data class AgreementSign(
    val success: Boolean,
  )

  /**
   * agreementSign is nullable, so callers must handle a reply in which it is missing or null.
   */
  data class Data(
    val agreementSign: AgreementSign?,
  ) : Mutation.Data

  companion object {
    /**
     * ${'$'} produces a literal dollar sign, so the text reads "$input: AgreementSignInput!" and
     * declares a non-null input.
     */
    val OPERATION_DOCUMENT: String = "mutation agreementSign(${'$'}input: AgreementSignInput!) { agreementSign(input: ${'$'}input) { success } }"

    val OPERATION_NAME: String = "agreementSign"
  }
}
