/*
 * Describes the TriggerReview GraphQL mutation for the Apollo Kotlin runtime. It carries an
 * optional TriggerReviewInput, writes it as the input variable only when it is present, and parses
 * the reply into Data. The reply holds a nullable triggerReview object whose only field is the
 * non-null success flag.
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
import com.jalbeVo.adapter.TriggerReviewMutation_ResponseAdapter
import com.jalbeVo.selections.TriggerReviewMutationSelections
import com.jalbeVo.type.TriggerReviewInput
import com.jalbeVo.type.adapter.TriggerReviewInput_InputAdapter

@Suppress("ClassOrdering", "EnumOrdering", "InterfaceOrdering", "Warnings")
public data class TriggerReviewMutation(
  public val input: Optional<TriggerReviewInput?> = Optional.Absent,
) : Mutation<TriggerReviewMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    if (input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Optional, nullable() lets a Present(null) serialize as JSON null,
      // and obj() writes the input object's fields through the input adapter.
      TriggerReviewInput_InputAdapter.obj().nullable().present()
      .toJson(writer, customScalarAdapters, (input as Optional.Present))
    }
  }

  override fun adapter(): Adapter<Data> = TriggerReviewMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at the Mutation type under a field named data, which matches the shape
   * the response adapter reads.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = com.jalbeVo.type.Mutation.type)
      .selections(TriggerReviewMutationSelections.selections)
      .build()

  public data class Data(
    public val triggerReview: TriggerReview?,
  ) : Mutation.Data

  public data class TriggerReview(
    public val success: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b21c2051cd6370e07fc85aba390e2a7ec97aa0180837e1af33907cbdb7fdb8bd"

    public const val OPERATION_DOCUMENT: String =
        "mutation TriggerReview(${'$'}input: TriggerReviewInput) { triggerReview(input: ${'$'}input) { success } }"

    public const val OPERATION_NAME: String = "TriggerReview"
  }
}
