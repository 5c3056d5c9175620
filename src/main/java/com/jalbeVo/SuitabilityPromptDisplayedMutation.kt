/*
 * Builds the mutation that reports a suitability prompt as displayed: one required
 * SuitabilityPromptDisplayedInput goes out, and a success flag and optional message come back.
 * Apollo writes the variables through serializeVariables, sends document() identified by id() and
 * name(), and decodes the reply with adapter() into Data. rootField() gives the matching compiled
 * selection tree under the schema's Mutation type.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.SuitabilityPromptDisplayedMutation_ResponseAdapter
import com.jalbeVo.selections.SuitabilityPromptDisplayedMutationSelections
import com.jalbeVo.type.SuitabilityPromptDisplayedInput
import com.jalbeVo.type.adapter.SuitabilityPromptDisplayedInput_InputAdapter

data class SuitabilityPromptDisplayedMutation(
  val input: SuitabilityPromptDisplayedInput,
) : Mutation<SuitabilityPromptDisplayedMutation.Data> {
  /**
   * obj() wraps the generated Data adapter so it reads a JSON object; that adapter's fields track
   * the selection in document().
   */
  override fun adapter(): Adapter<Data> = SuitabilityPromptDisplayedMutation_ResponseAdapter.Data.obj()

  override fun id(): String = "cdd5cb33df7c5ffa4e4881c6f56fa66fbe6e4fd76df7a18c79688ef15e252d4d"

  override fun document(): String =
      "mutation suitabilityPromptDisplayed(\$input: SuitabilityPromptDisplayedInput!) { suitabilityPromptDisplayed(input: \$input) { success message } }"

  override fun name(): String = "suitabilityPromptDisplayed"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    // The key "input" pairs with $input in document(); the input object is required, so it is
    // always written.
    writer.name("input")
    SuitabilityPromptDisplayedInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, input)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Mutation.type
    )
        .selections(SuitabilityPromptDisplayedMutationSelections.rootSelections)
        .build()

  /**
   * The single property mirrors the one top-level field of the mutation and is non-null.
   */
  data class Data(
      val suitabilityPromptDisplayed: SuitabilityPromptDisplayed,
  ) : Mutation.Data

  /**
   * success cannot be null in this class; message may be null.
   */
  data class SuitabilityPromptDisplayed(
    val success: Boolean,
    val message: String?,
  )

  companion object
}
