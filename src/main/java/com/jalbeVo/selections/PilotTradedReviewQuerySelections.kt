/*
 * Describes the pilotTradedReview query response as Apollo compiled selections: current and
 * previous holdings lists, each selecting a PortfolioHolding fragment, and a trigger history
 * object that nests an AllocationTemplate fragment. Unlike the other query files, the root field
 * and its argument are built directly rather than through the helper. Each list references only
 * lists declared above it, since object properties initialize top to bottom.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.AllocationTemplateFragmentSelections
import com.jalbeVo.fragment.selections.HoldingFragmentSelections
import com.jalbeVo.type.AllocationTemplate
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.PilotTradedReviewResponse
import com.jalbeVo.type.PortfolioHolding
import com.jalbeVo.type.Query
import com.jalbeVo.type.TRIGGER_APPROVAL_STATUS
import com.jalbeVo.type.TRIGGER_TYPE
import com.jalbeVo.type.TriggerHistory

public object PilotTradedReviewQuerySelections {
  /**
   * Pairs a non-null __typename with a fragment whose only possible type is PortfolioHolding, so
   * the holding fragment's fields apply when an element reports that type.
   */
  public val currentHoldingsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PortfolioHolding",
      possibleTypes = listOf(
        "PortfolioHolding"
      )
    ).selections(HoldingFragmentSelections.selections).build()
  )

  /**
   * Identical to currentHoldingsSelections but kept separate, so a change to one list does not
   * reach the other field.
   */
  public val previousHoldingsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PortfolioHolding",
      possibleTypes = listOf(
        "PortfolioHolding"
      )
    ).selections(HoldingFragmentSelections.selections).build()
  )

  /**
   * Takes the fragment's __root list, rather than a list named selections as the holding fragment
   * uses.
   */
  public val allocationTemplateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AllocationTemplate",
      possibleTypes = listOf(
        "AllocationTemplate"
      )
    ).selections(AllocationTemplateFragmentSelections.__root).build()
  )

  /**
   * Only the two keys, type and status are non-null. createdAt and the other four timestamps are
   * nullable here, unlike createdAt in the other queries. allocationTemplate is typed from
   * AllocationTemplate.objectType without notNull(), so it may be null.
   */
  public val triggerHistorySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "autoPilotSettingsKey",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "triggerHistoryKey",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "approvedAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "rejectedAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = TRIGGER_TYPE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = TRIGGER_APPROVAL_STATUS.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastSuppressedAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "equilibriumAchievedAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "allocationTemplate",
      type = AllocationTemplate.objectType
    ).selections(allocationTemplateSelections).build()
  )

  /**
   * Both holdings lists and triggerHistory are nullable at the field level, and the holdings
   * elements are not marked non-null.
   */
  public val pilotTradedReviewFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentHoldings",
      type = PortfolioHolding.type.list()
    ).selections(currentHoldingsSelections).build(),
    CompiledField.Builder(
      name = "previousHoldings",
      type = PortfolioHolding.type.list()
    ).selections(previousHoldingsSelections).build(),
    CompiledField.Builder(
      name = "triggerHistory",
      type = TriggerHistory.type
    ).selections(triggerHistorySelections).build()
  )

  /**
   * The argument value maps the key autoPilotSettingsKey to a CompiledVariable of the same name,
   * so the key is taken from the operation's variables when the selection is resolved. For
   * example, variables {autoPilotSettingsKey: 7} give the argument {autoPilotSettingsKey: 7}.
   */
  public val pilotTradedReviewQuerySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pilotTradedReview",
      type = PilotTradedReviewResponse.type
    ).arguments(
      listOf(
      CompiledArgument.Builder(Query.pilotTradedReviewArgument).value(
      mapOf<String, CompiledVariable>("autoPilotSettingsKey" to CompiledVariable("autoPilotSettingsKey"))
    ).build()
      )
    ).selections(pilotTradedReviewFields).build()
  )
}
