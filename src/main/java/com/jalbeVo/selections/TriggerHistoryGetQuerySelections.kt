/*
 * Builds, as Apollo compiled selection trees, the fields requested by the triggerHistoryGet query.
 * Small lists are declared first and nested into larger ones. The portfolio name goes into the
 * inner slave portfolio, and that goes into the auto-pilot settings. The master portfolio, the
 * settings and the order list then go into the trigger details, which the root list wraps under
 * triggerHistoryGet with an "input" argument. Object properties initialize top to bottom, so each
 * list must stay below every list it references, or it would capture null.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.HistoryOrderFragmentSelections
import com.jalbeVo.type.AutoPilotOrder
import com.jalbeVo.type.AutoPilotPortfolio
import com.jalbeVo.type.AutoPilotSettings
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.Query
import com.jalbeVo.type.SlaveAutoPilotPortfolio
import com.jalbeVo.type.TRIGGER_APPROVAL_STATUS
import com.jalbeVo.type.TRIGGER_EQUILIBRIUM_STATUS
import com.jalbeVo.type.TRIGGER_TYPE
import com.jalbeVo.type.TriggerHistoryDetails
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object TriggerHistoryGetQuerySelections {
  /**
   * Nested under masterPortfolio; all three fields are nullable scalars, so a missing value reads
   * as null rather than failing the parse.
   */
  public val masterPortfolioSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userFullName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "portfolioName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userProfileImage",
      type = GraphQLString.type
    ).build()
  )

  public val portfolioNameSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Puts the name-only list under a slavePortfolio field of type Portfolio; this is the inner
   * slavePortfolio inside autoPilotSettings, distinct from the outer SlaveAutoPilotPortfolio field
   * in the trigger details.
   */
  public val slavePortfolioSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(name = "slavePortfolio", type = Portfolio.type), portfolioNameSelections)

  /**
   * autoPilotSettings is wrapped in notNull, so a null there is rejected when the response is
   * parsed, while brokerName may be null.
   */
  public val autoPilotSettingsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "brokerName",
      type = BROKER_NAME.type
    ).build(),
    CompiledField.Builder(
      name = "autoPilotSettings",
      type = AutoPilotSettings.objectType.notNull()
    ).selections(slavePortfolioSelections).build()
  )

  /**
   * __typename is requested so the fragment can be matched: the HistoryOrderFragmentSelections
   * fields apply only when the object's type is AutoPilotOrder, the single possible type listed.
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
   * Fields wrapped in notNull (both keys, type, tradeCount, createdAt, title and the two status
   * enums) must be present; the approval, rejection, suppression and equilibrium dates stay
   * nullable, as do transactionAmount, userKey and allocationTemplateKey. The triggerHistoryOrders
   * entry carries a fixed argument: orderStates FILLED and PENDING and orderStatuses
   * SENT_TO_BROKER and FAILED are literals, not operation variables, so every request uses the
   * same filter.
   */
  public val triggerHistoryDetailsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "autoPilotSettingsKey",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "triggerHistoryKey",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = TRIGGER_TYPE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionAmount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "tradeCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userKey",
      type = GraphQLInt.type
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
      name = "triggerApprovalStatus",
      type = TRIGGER_APPROVAL_STATUS.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "triggerStatus",
      type = TRIGGER_EQUILIBRIUM_STATUS.type.notNull()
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
      name = "lastSuppressionReason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "allocationTemplateKey",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "masterPortfolio",
      type = AutoPilotPortfolio.objectType
    ).selections(masterPortfolioSelections).build(),
    CompiledField.Builder(
      name = "slavePortfolio",
      type = SlaveAutoPilotPortfolio.type
    ).selections(autoPilotSettingsSelections).build(), CompiledField.Builder(
      name = "triggerHistoryOrders",
      type = AutoPilotOrder.objectType.list()
    ).arguments(listOf(CompiledArgument.Builder(TriggerHistoryDetails.inputDefinition).value(mapOf("orderStates" to listOf("FILLED","PENDING"), "orderStatuses" to listOf("SENT_TO_BROKER","FAILED"))).build())
    ).selections(historyOrderSelections).build()
  )

  /**
   * Root list: buildVariableField receives the argument name "input", a builder for
   * Query.triggerHistoryGetInput, the triggerHistoryGet field with its type passed through
   * notNullType, and the details list as children.
   */
  public val selections: List<CompiledSelection> =
    ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Query.triggerHistoryGetInput),
      CompiledField.Builder(
        name = "triggerHistoryGet",
        type = ComposeGraphqlHelpers.notNullType(TriggerHistoryDetails.type)
      ), triggerHistoryDetailsSelections)
}
