/*
 * Describes, as Apollo CompiledSelection lists, the fields requested by the
 * slaveAutoPilotOrdersGet query. Asset fields nest inside each order. The order fields nest under
 * the root field built by ComposeGraphqlHelpers.buildVariableField, which receives the "input"
 * argument name and the Query argument builder. The three lists are built once, in declaration
 * order, when the object is first accessed.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.AUTO_PILOT_ORDER_STATUS
import com.jalbeVo.type.Asset
import com.jalbeVo.type.AutoPilotOrder
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.ORDER_SIDE
import com.jalbeVo.type.ORDER_STATE
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object SlaveAutoPilotOrdersGetQuerySelections {
  /**
   * Every asset field here is nullable, unlike the order-level symbol and assetKey below. A
   * response may therefore carry an asset with none of these values set.
   */
  public val assetSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "symbol",
          type = GraphQLString.stringScalar
          ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.stringScalar
          ).build(),
      CompiledField.Builder(
          name = "assetKey",
          type = GraphQLInt.intScalar
          ).build(),
      CompiledField.Builder(
          name = "pictureUrl",
          type = GraphQLString.stringScalar
          ).build()
      )

  /**
   * Must stay declared after assetSelections, because Kotlin runs object property initializers top
   * to bottom and moving this list up would read assetSelections before it is assigned. Fields
   * without notNull (quantity, transactionAmount, orderState, fullfilledAt) may be null in the
   * response.
   */
  public val orderSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "asset",
          type = Asset.objectType.notNull()
          ).selections(
              selections = assetSelections
          ).build(),
      CompiledField.Builder(
          name = "symbol",
          type = GraphQLString.stringScalar.notNull()
          ).build(),
      CompiledField.Builder(
          name = "orderSide",
          type = ORDER_SIDE.type.notNull()
          ).build(),
      CompiledField.Builder(
          name = "quantity",
          type = GraphQLFloat.floatScalar
          ).build(),
      CompiledField.Builder(
          name = "averagePrice",
          type = GraphQLFloat.floatScalar.notNull()
          ).build(),
      CompiledField.Builder(
          name = "transactionAmount",
          type = GraphQLFloat.floatScalar
          ).build(),
      CompiledField.Builder(
          name = "assetKey",
          type = GraphQLInt.intScalar.notNull()
          ).build(),
      CompiledField.Builder(
          name = "orderStatus",
          type = AUTO_PILOT_ORDER_STATUS.type.notNull()
          ).build(),
      CompiledField.Builder(
          name = "orderState",
          type = ORDER_STATE.type
          ).build(),
      CompiledField.Builder(
          name = "fullfilledAt",
          type = Date.type
          ).build()
      )

  /**
   * Wraps orderSelections under the slaveAutoPilotOrdersGet field, typed through notNullListType
   * over AutoPilotOrder. It is initialized last since it reads orderSelections.
   */
  public val querySelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
      "input",
      CompiledArgument.Builder(Query.slaveAutoPilotOrdersGetInput),
      CompiledField.Builder(
          name = "slaveAutoPilotOrdersGet",
          type = ComposeGraphqlHelpers.notNullListType(AutoPilotOrder.objectType)
          ),
      orderSelections
      )
}
