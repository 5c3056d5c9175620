/*
 * Declares the Apollo selections for the triggerHistoryGet query. The root field takes an "input"
 * argument from Query.triggerHistoryGetInput and selects the trigger history detail fields
 * directly, with no wrapping response object. Each entry also carries a nested list of orders,
 * reduced to their orderState. No fragment is used, so no __typename is requested anywhere. The
 * lists are declared child-first, since object properties initialize in textual order.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.AutoPilotOrder
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.ORDER_STATE
import com.jalbeVo.type.Query
import com.jalbeVo.type.TRIGGER_APPROVAL_STATUS
import com.jalbeVo.type.TRIGGER_EQUILIBRIUM_STATUS
import com.jalbeVo.type.TRIGGER_TYPE
import com.jalbeVo.type.TriggerHistoryDetails
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object CountTriggerHistoryBySettingsQuerySelections {
  /**
   * Only orderState is taken from each order, and it is nullable.
   */
  public val triggerHistoryOrderStateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderState",
      type = ORDER_STATE.type
    ).build()
  )

  /**
   * Required fields are autoPilotSettingsKey, triggerHistoryKey, type, tradeCount, createdAt,
   * title, triggerApprovalStatus and triggerStatus. transactionAmount, userKey, approvedAt and
   * rejectedAt may be null. triggerHistoryOrders uses list() without notNull, so both the list and
   * its elements may be null.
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
      name = "triggerHistoryOrders",
      type = AutoPilotOrder.objectType.list()
    ).selections(
      selections = triggerHistoryOrderStateSelections
    ).build(),
    CompiledField.Builder(
      name = "triggerStatus",
      type = TRIGGER_EQUILIBRIUM_STATUS.type.notNull()
    ).build()
  )

  /**
   * The root type is produced by ComposeGraphqlHelpers.notNullListOfNotNull from
   * TriggerHistoryDetails.type, unlike the other roots in this document, which use a response
   * object type. The detail selections are passed straight to buildVariableField.
   */
  public val triggerHistoryGetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
    "input",
    CompiledArgument.Builder(Query.triggerHistoryGetInput),
    CompiledField.Builder(
      name = "triggerHistoryGet",
      type = ComposeGraphqlHelpers.notNullListOfNotNull(TriggerHistoryDetails.type)
    ),
    triggerHistoryDetailsSelections
  )
}
