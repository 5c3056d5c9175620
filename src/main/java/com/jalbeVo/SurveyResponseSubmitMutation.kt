/*
 * Sends a survey response through the surveyResponseSubmit mutation and reads back only a success
 * flag. The input is optional: it may be left out, sent as an explicit null, or sent as a value.
 * serializeVariables writes it only when it is present. Apollo sends document() and parses the
 * reply with adapter() into Data, whose top-level result may be null. rootField() exposes the same
 * selection to the runtime as a compiled field tree.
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
import com.jalbeVo.adapter.SurveyResponseSubmitMutation_ResponseAdapter
import com.jalbeVo.selections.SurveyResponseSubmitMutationSelections
import com.jalbeVo.type.SurveyResponseSubmitInput
import com.jalbeVo.type.adapter.SurveyResponseSubmitInput_InputAdapter

/**
 * Defaults to Optional.Absent, so the mutation can be built with no argument;
 * Optional.Present(null) instead requests an explicit null.
 */
data class SurveyResponseSubmitMutation(
  val input: Optional<SurveyResponseSubmitInput?> = Optional.Absent,
) : Mutation<SurveyResponseSubmitMutation.Data> {
  override fun adapter(): Adapter<Data> = SurveyResponseSubmitMutation_ResponseAdapter.Data.obj()

  override fun id(): String = "368217bd90901dca4d502251874a3742a5067f0efe76cbc01dfa82f5bda54365"

  /**
   * $input has no "!", so the schema accepts it missing or null, which matches the Optional,
   * nullable property.
   */
  override fun document(): String =
      "mutation surveyResponseSubmit(\$input: SurveyResponseSubmitInput) { surveyResponseSubmit(input: \$input) { success } }"

  override fun name(): String = "surveyResponseSubmit"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    // An absent input is left out of the variables entirely
    if (input is Optional.Present) {
      writer.name("input")
      // present() accepts the Present wrapper, and nullable() lets its content be null. For
      // example, Present(null) writes "input": null, while Absent never reaches this line.
      SurveyResponseSubmitInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, input)
    }
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Mutation.type
    )
        .selections(SurveyResponseSubmitMutationSelections.rootSelections)
        .build()

  /**
   * surveyResponseSubmit is nullable, so Data can hold a null result object.
   */
  data class Data(
      val surveyResponseSubmit: SurveyResponseSubmit?,
  ) : Mutation.Data

  data class SurveyResponseSubmit(
    val success: Boolean,
  )

  companion object
}
