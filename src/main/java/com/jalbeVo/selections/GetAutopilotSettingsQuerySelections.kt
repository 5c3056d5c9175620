/*
 * Defines the selection set for autoPilotSettingsGet, a query whose field is built by
 * buildVariableField under the name input. The AutoPilotSettingsGetResposne result carries an
 * autoPilotSettings list. Each element contributes its __typename plus the fields of
 * AutopilotSettingsFragmentSelections.settingsSelections. Properties build from leaf to root and
 * must keep this order, since each initializer reads the previous property.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.AutopilotSettingsFragmentSelections
import com.jalbeVo.type.AutoPilotSettings
import com.jalbeVo.type.AutoPilotSettingsGetResposne
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object GetAutopilotSettingsQuerySelections {
  internal val __settingsFragmentSelections = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "AutoPilotSettings",
          possibleTypes = listOf("AutoPilotSettings")
      ).selections(AutopilotSettingsFragmentSelections.settingsSelections)
      .build()
  )

  /**
   * The list is wrapped with list() and no notNull(), so autoPilotSettings itself may be null in a
   * response.
   */
  internal val __autoPilotSettingsSelections = ComposeGraphqlHelpers.buildSelections(
      CompiledField.Builder(
          name = "autoPilotSettings",
          type = AutoPilotSettings.objectType.list()
      ),
      __settingsFragmentSelections
  )

  public val root: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Query.inputArgument19), CompiledField.Builder(name = "autoPilotSettingsGet", type = AutoPilotSettingsGetResposne.objectType), __autoPilotSettingsSelections)
}
