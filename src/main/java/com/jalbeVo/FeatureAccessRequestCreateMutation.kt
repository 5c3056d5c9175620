/*
 * Describes one GraphQL mutation for the Apollo runtime. It carries an optional create input,
 * writes it as the single variable "input", and gives the runtime the fixed operation text, name
 * and id held in its companion. The generated response adapter parses the reply into Data, then
 * FeatureAccessRequestCreateV2, then FeatureAccessRequest. Those classes mirror the selection set
 * written in the operation text.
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
import com.jalbeVo.adapter.FeatureAccessRequestCreateMutation_ResponseAdapter
import com.jalbeVo.selections.FeatureAccessRequestCreateMutationSelections
import com.jalbeVo.type.FEATURE_ACCESS_REQUEST_STATUS
import com.jalbeVo.type.FEATURE_TYPE
import com.jalbeVo.type.FeatureAccessRequestByFeatureKeyCreateInput
import com.jalbeVo.type.adapter.FeatureAccessRequestByFeatureKeyCreateInput_InputAdapter
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

/**
 * Defaults to Optional.Absent, so a mutation built with no argument sends no variables.
 * Optional.Present(null) is different: it still sends "input", written as JSON null.
 */
data class FeatureAccessRequestCreateMutation(
  val input: Optional<FeatureAccessRequestByFeatureKeyCreateInput?> = Optional.Absent
) : Mutation<FeatureAccessRequestCreateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Only a present input is written; an absent one is left out entirely
    if (input is Optional.Present) {
      writer.name("input")
      // obj() writes the input object's fields. nullable() lets a present null go out as null.
      // present() unwraps the Optional so only its inner value reaches the JSON.
      FeatureAccessRequestByFeatureKeyCreateInput_InputAdapter.instance.obj().nullable().present()
          .toJson(writer, customScalarAdapters, input)
    }
  }

  override fun adapter(): Adapter<Data> = FeatureAccessRequestCreateMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type. Its children come from the
   * generated selections, which describe the same fields as the operation text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  )
  .selections(FeatureAccessRequestCreateMutationSelections.root)
  .build()

  /**
   * featureAccessRequestCreateV2 is nullable, so callers must check it before reading the created
   * request.
   */
  data class Data(
    @Nullable
    val featureAccessRequestCreateV2: FeatureAccessRequestCreateV2?
  ) : com.apollographql.apollo.api.Mutation.Data

  data class FeatureAccessRequestCreateV2(
    @NotNull
    val featureAccessRequest: FeatureAccessRequest
  )

  /**
   * Fields match "userKey featureType status" in the operation text. Only featureType may be null.
   */
  data class FeatureAccessRequest(
    val userKey: Int,
    @Nullable
    val featureType: FEATURE_TYPE?,
    @NotNull
    val status: FEATURE_ACCESS_REQUEST_STATUS
  )

  companion object {
    const val OPERATION_ID: String =
        "7e9f742f0ccee5095e6d5f348b69d2b6f167adcef042e0e73de124c83d233e91"

    /**
     * ${'$'} puts a literal dollar sign into the text, so $input stays a GraphQL variable and is
     * not read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String = "mutation featureAccessRequestCreate(${'$'}input: FeatureAccessRequestByFeatureKeyCreateInput) { featureAccessRequestCreateV2(input: ${'$'}input) { featureAccessRequest { userKey featureType status } } }"

    const val OPERATION_NAME: String = "featureAccessRequestCreate"
  }
}
