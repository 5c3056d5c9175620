/*
 * Compiles the selections for the autoPilotProductAttributionSet mutation, whose non-null response
 * reports success, an optional message and the resulting attribution. The attribution's fields
 * come from a shared fragment, gated by __typename and the AutoPilotProductAttribution type
 * condition. The input argument is bound through ComposeGraphqlHelpers.buildVariableField. The
 * lists are declared leaf first because each later property reads the earlier ones.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.AutopilotProductAttributionFragmentSelections
import com.jalbeVo.type.AutoPilotProductAttribution
import com.jalbeVo.type.AutoPilotProductAttributionSetResponse
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object AutoPilotProductAttributionSetMutationSelections {
  val attributionFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AutoPilotProductAttribution",
        possibleTypes = listOf("AutoPilotProductAttribution"),
      ).selections(AutopilotProductAttributionFragmentSelections.attributionSelections).build()
  )

  /**
   * success is non-null while message and attribution are nullable, so a response may carry
   * success with message and attribution absent.
   */
  val attributionFieldSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "attribution",
        type = AutoPilotProductAttribution.objectType
      ).selections(attributionFragmentSelections
      ).build()
  )

  /**
   * The root field type is wrapped in notNull, which marks the whole response as non-null in these
   * selections.
   */
  val autoPilotProductAttributionSetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
        "input",
        CompiledArgument.Builder(Mutation.autoPilotProductAttributionSetArgument),
        CompiledField.Builder(
        name = "autoPilotProductAttributionSet",
        type = AutoPilotProductAttributionSetResponse.objectType.notNull()
      ),
        attributionFieldSelections
)

}
