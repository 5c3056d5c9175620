/*
 * Compiles the selections for the autoPilotSettingsUpdateAllocation mutation, which takes an input
 * argument and returns a response holding the updated AutoPilot settings. The settings' fields
 * come from a shared fragment, selected together with __typename so the type condition can be
 * checked. The three lists are built leaf first: the fragment, then the autoPilotSettings field,
 * then the root field, so they must stay in this order.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.AutopilotSettingsFragmentSelections
import com.jalbeVo.type.AutoPilotSettings
import com.jalbeVo.type.AutoPilotSettingsUpdateAllocationResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object AutoPilotSettingsUpdateAllocationMutationSelections {
  val settingsFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AutoPilotSettings",
        possibleTypes = listOf("AutoPilotSettings"),
      ).selections(AutopilotSettingsFragmentSelections.settingsSelections).build()
  )

  /**
   * autoPilotSettings takes no argument, so buildSelections is used here rather than
   * buildVariableField.
   */
  val autoPilotSettingsSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(
        name = "autoPilotSettings",
        type = AutoPilotSettings.objectType
      ),
        settingsFragmentSelections
)

  /**
   * The root field type is not wrapped in notNull, so these selections allow a null response.
   */
  val autoPilotSettingsUpdateAllocationSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
        "input",
        CompiledArgument.Builder(Mutation.autoPilotSettingsUpdateAllocationArgument),
        CompiledField.Builder(
        name = "autoPilotSettingsUpdateAllocation",
        type = AutoPilotSettingsUpdateAllocationResponse.type
      ),
        autoPilotSettingsSelections
)

}
