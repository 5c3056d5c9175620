/*
 * Describes one GraphQL query for the Apollo runtime that fetches a list of features. An optional
 * filter input is written as the variable "input" only when present. The operation text, name and
 * id come from the companion. The response adapter parses the reply into Data, then FeaturesGet,
 * then a list of Feature, and each Feature holds its fields through the shared
 * featureBrokerFragment.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.FeaturesGetQuery_ResponseAdapter
import com.jalbeVo.fragment.FeatureBrokerFragment
import com.jalbeVo.selections.FeaturesGetQuerySelections
import com.jalbeVo.type.FeaturesGetInput
import com.jalbeVo.type.adapter.FeaturesGetInput_InputAdapter
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

/**
 * With the default Optional.Absent, no variables are sent. Passing Optional.Present(null) sends
 * "input" as JSON null.
 */
data class FeaturesGetQuery(
  val input: Optional<FeaturesGetInput?> = Optional.Absent
) : Query<FeaturesGetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Only a present input is written; an absent one is left out entirely
    if (input is Optional.Present) {
      writer.name("input")
      FeaturesGetInput_InputAdapter.instance.obj().nullable().present()
          .toJson(writer, customScalarAdapters, input)
    }
  }

  override fun adapter(): Adapter<Data> = FeaturesGetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  )
  .selections(FeaturesGetQuerySelections.root)
  .build()

  /**
   * featuresGet is nullable, while the features list inside it is not, so a null check is needed
   * only at this level.
   */
  data class Data(
    @Nullable
    val featuresGet: FeaturesGet?
  ) : com.apollographql.apollo.api.Query.Data

  data class FeaturesGet(
    @NotNull
    val features: List<Feature>
  )

  /**
   * __typename is kept next to the fragment because the document selects both. The six fragment
   * fields are reached through featureBrokerFragment and are not copied here.
   */
  data class Feature(
    @NotNull
    val __typename: String,
    @NotNull
    val featureBrokerFragment: FeatureBrokerFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "5a667b38e9a3df8f53b5aaa706c1fc7aafaea6fdad18b5b2a9670fba4f4b6f65"

    /**
     * The query is followed by the featureBrokerFragment definition it spreads, so the server
     * receives both in one document.
     */
    val OPERATION_DOCUMENT: String = "query featuresGet(${'$'}input: FeaturesGetInput) { featuresGet(input: ${'$'}input) { features { __typename ...featureBrokerFragment } } }  fragment featureBrokerFragment on Feature { featureKey description shortDescription requiresApproval createdAt imageUrl }"

    const val OPERATION_NAME: String = "featuresGet"
  }
}
