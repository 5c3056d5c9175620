/*
 * Builds the compiled selection tree for the autoPilotSettingsCreate mutation as three nested
 * lists, each built from the one declared above it: a typename-plus-fragment list, then the
 * autoPilotSettings field wrapped around it, then the mutation field with its input argument
 * wrapped around that. Kotlin initializes object properties from top to bottom, so this order must
 * stay; a val that read one declared below it would see null.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.AutopilotSettingsFragmentSelections
import com.jalbeVo.type.AutoPilotSettings
import com.jalbeVo.type.AutoPilotSettingsCreateResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets for the `autoPilotSettingsCreate` mutation.
 */
public object CreateAutopilotSettingsMutationSelections {
  /**
   * Requests __typename next to an inline fragment on AutoPilotSettings so that a response can be
   * matched to the fragment's type condition; the fragment's own fields come from
   * AutopilotSettingsFragmentSelections.settingsSelections, which the delete mutation's selections
   * also use.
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
   * The autoPilotSettings field uses AutoPilotSettings.objectType without notNull(), so it stays
   * nullable in the compiled tree; the list above becomes its child selections.
   */
  val autoPilotSettingsSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder("autoPilotSettings", AutoPilotSettings.objectType),
      autopilotSettingsFragmentSelections)

  /**
   * Outermost selection: buildVariableField receives the argument name "input", the argument
   * definition Mutation.autoPilotSettingsCreateInput and the autoPilotSettingsCreate field, with
   * autoPilotSettingsSelections nested beneath it.
   */
  val createAutopilotSettingsSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.autoPilotSettingsCreateInput),
      CompiledField.Builder("autoPilotSettingsCreate", AutoPilotSettingsCreateResponse.objectType),
      autoPilotSettingsSelections)
}
