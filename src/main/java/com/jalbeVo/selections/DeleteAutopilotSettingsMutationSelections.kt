/*
 * Has the same three-layer shape as the create mutation's selections, but for
 * autoPilotSettingsDelete: the settings fragment list, then the autoPilotSettings field, then the
 * delete mutation field carrying the "input" argument. Each property references only properties
 * declared above it, which Kotlin's top-to-bottom object initialization requires.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.AutopilotSettingsFragmentSelections
import com.jalbeVo.type.AutoPilotSettings
import com.jalbeVo.type.AutoPilotSettingsDeleteResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets for the `autoPilotSettingsDelete` mutation.
 */
public object DeleteAutopilotSettingsMutationSelections {
  /**
   * Has the same contents as the create mutation's list; both read
   * AutopilotSettingsFragmentSelections.settingsSelections, so a change to that shared list
   * changes both operations.
   */
  val autopilotSettingsFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "AutoPilotSettings",
          possibleTypes = listOf("AutoPilotSettings")
      ).selections(AutopilotSettingsFragmentSelections.settingsSelections).build()
  )

  /**
   * autoPilotSettings is typed with objectType and no notNull(), so here too it stays nullable.
   */
  val autoPilotSettingsSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder("autoPilotSettings", AutoPilotSettings.objectType),
      autopilotSettingsFragmentSelections)

  /**
   * Only the argument definition (Mutation.autoPilotSettingsDeleteInput), the field name and the
   * response type differ from the create version; the nested settings selection is built the same
   * way.
   */
  val deleteAutopilotSettingsSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.autoPilotSettingsDeleteInput),
      CompiledField.Builder("autoPilotSettingsDelete",
      AutoPilotSettingsDeleteResponse.objectType), autoPilotSettingsSelections)
}
