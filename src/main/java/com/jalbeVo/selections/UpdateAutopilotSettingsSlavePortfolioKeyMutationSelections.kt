/*
 * Selects the fields for the autoPilotSettingsFindOrUpdateSlavePortfolioKey mutation. Its root
 * field takes an "input" argument from
 * Mutation.autoPilotSettingsFindOrUpdateSlavePortfolioKeyInput. The response holds the resulting
 * settings object and an update count. The settings are read through __typename and the shared
 * settings fragment, and the lists are declared in dependency order so each is initialized before
 * it is nested.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.AutopilotSettingsFragmentSelections
import com.jalbeVo.type.AutoPilotSettings
import com.jalbeVo.type.AutoPilotSettingsFindOrUpdateSlavePortfolioKeyResponse
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object UpdateAutopilotSettingsSlavePortfolioKeyMutationSelections {
  /**
   * AutopilotSettingsFragmentSelections.settingsSelections apply only when __typename is
   * AutoPilotSettings, the single possible type.
   */
  public val autopilotSettingsFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AutoPilotSettings",
      possibleTypes = listOf("AutoPilotSettings")
    ).selections(selections = AutopilotSettingsFragmentSelections.settingsSelections).build()
  )

  /**
   * Both fields are nullable: autoPilotSettings and nbrUpdated may each come back null without
   * failing the parse.
   */
  public val autoPilotSettingsResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "autoPilotSettings",
      type = AutoPilotSettings.objectType
    ).selections(autopilotSettingsFragmentSelections).build(),
    CompiledField.Builder(
      name = "nbrUpdated",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Passes the argument name "input", the input builder, the mutation field and the result list to
   * buildVariableField to form the root list.
   */
  public val selections: List<CompiledSelection> =
    ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.autoPilotSettingsFindOrUpdateSlavePortfolioKeyInput),
      CompiledField.Builder(
        name = "autoPilotSettingsFindOrUpdateSlavePortfolioKey",
        type = AutoPilotSettingsFindOrUpdateSlavePortfolioKeyResponse.objectType
      ), autoPilotSettingsResultSelections)
}
