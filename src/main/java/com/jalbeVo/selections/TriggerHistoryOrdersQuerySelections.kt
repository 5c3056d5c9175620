/*
 * Selects the fields for the triggerHistoryOrdersGet query. The root field takes an "input"
 * argument built from Query.triggerHistoryOrdersGetInput, and each returned order is read through
 * __typename plus the shared history-order fragment.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.HistoryOrderFragmentSelections
import com.jalbeVo.type.AutoPilotOrder
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object TriggerHistoryOrdersQuerySelections {
  /**
   * Same shape as historyOrderSelections in TriggerHistoryGetQuerySelections; the fragment fields
   * apply only when __typename is AutoPilotOrder.
   */
  public val historyOrderSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AutoPilotOrder",
      possibleTypes = listOf("AutoPilotOrder")
    ).selections(selections = HistoryOrderFragmentSelections.__selections).build()
  )

  /**
   * The root type goes through notNullType, so the field itself may not come back null.
   */
  public val selections: List<CompiledSelection> =
    ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Query.triggerHistoryOrdersGetInput),
      CompiledField.Builder(
        name = "triggerHistoryOrdersGet",
        type = ComposeGraphqlHelpers.notNullType(AutoPilotOrder.objectType)
      ), historyOrderSelections)
}
