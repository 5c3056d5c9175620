/*
 * Defines a GraphQL mutation that sends one required SuitabilityPromptDecisionInput and reads back
 * a success flag with an optional message. The Apollo runtime calls serializeVariables to write
 * the input, then sends the text from document() under the name from name(). It parses the reply
 * into Data through adapter(). rootField() describes the same selection as a compiled field tree
 * rooted at the schema's Mutation type.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.SuitabilityPromptDecisionMutation_ResponseAdapter
import com.jalbeVo.selections.SuitabilityPromptDecisionMutationSelections
import com.jalbeVo.type.SuitabilityPromptDecisionInput
import com.jalbeVo.type.adapter.SuitabilityPromptDecisionInput_InputAdapter

/**
 * As a data class, two mutations holding equal inputs compare equal.
 */
data class SuitabilityPromptDecisionMutation(
  val input: SuitabilityPromptDecisionInput,
) : Mutation<SuitabilityPromptDecisionMutation.Data> {
  override fun adapter(): Adapter<Data> = SuitabilityPromptDecisionMutation_ResponseAdapter.Data.obj()

  override fun id(): String = "611fe96193b4a1b68ee6639b10f3b55a7edcd3bc77386f46200fe2c8a629e8a6"

  /**
   * The $input variable is marked non-null with "!", which is why the Kotlin property is a plain,
   * non-optional value.
   */
  override fun document(): String =
      "mutation suitabilityPromptDecision(\$input: SuitabilityPromptDecisionInput!) { suitabilityPromptDecision(input: \$input) { success message } }"

  override fun name(): String = "suitabilityPromptDecision"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    // This key must match the $input name in document(); the input adapter then writes the object
    // as its value.
    writer.name("input")
    SuitabilityPromptDecisionInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, input)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Mutation.type
    )
        .selections(SuitabilityPromptDecisionMutationSelections.rootSelections)
        .build()

  data class Data(
      val suitabilityPromptDecision: SuitabilityPromptDecision,
  ) : Mutation.Data

  /**
   * Holds exactly the two fields selected in document(): success is non-null here, while message
   * may be null.
   */
  data class SuitabilityPromptDecision(
    val success: Boolean,
    val message: String?,
  )

  companion object
}
