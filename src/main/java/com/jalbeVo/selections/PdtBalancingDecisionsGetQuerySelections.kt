/*
 * Describes the pdtBalancingDecisionsGet query response as Apollo compiled selections: a nullable
 * root object holding a nullable list of balancing decisions. Each decision has nine non-null
 * scalar or enum fields. The leaf list is declared first, and each wrapper field is handed, with
 * its children, to the helper's buildSelections.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.BalancingDecision
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.ORDER_SIDE
import com.jalbeVo.type.PDTBalancingDecisionsGetResponse
import com.jalbeVo.type.POSITION_TYPE
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object PdtBalancingDecisionsGetQuerySelections {
  /**
   * There is no __typename or fragment here, so every field is listed directly. The three enum
   * fields use the generated BROKER_NAME, POSITION_TYPE and ORDER_SIDE types. Adding a decision
   * field only needs a new builder in this list, since the wrapper references it.
   */
  public val decisionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "brokerName",
      type = BROKER_NAME.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "portfolioKey",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "symbol",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "positionType",
      type = POSITION_TYPE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orderSide",
      type = ORDER_SIDE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pictureUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type.notNull()
    ).build()
  )

  /**
   * The list has no notNull(), so the decisions list may be null, and its elements are not marked
   * non-null either.
   */
  public val balancingDecisionsSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(
      name = "balancingDecisions",
      type = BalancingDecision.type.list()
    ), decisionFields)

  /**
   * Must follow balancingDecisionsSelections, because object properties initialize in declaration
   * order.
   */
  public val pdtBalancingDecisionsGetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(
      name = "pdtBalancingDecisionsGet",
      type = PDTBalancingDecisionsGetResponse.type
    ), balancingDecisionsSelections)
}
