/*
 * Describes the compiled selections of a history order fragment: order scalars plus a nested asset
 * object whose own fields live in __asset. __asset is declared first so it is already built when
 * __selections references it during object initialisation.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.AUTO_PILOT_ORDER_STATUS
import com.jalbeVo.type.Asset
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.ORDER_SIDE
import com.jalbeVo.type.ORDER_STATE

internal object HistoryOrderFragmentSelections {
  /**
   * Both asset fields are nullable inside the asset object, even though assetKey is also selected
   * non-null at the top level of the order.
   */
  private val __asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assetKey", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pictureUrl", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * asset itself is notNull(), as are symbol, orderSide, averagePrice, slavePortfolioKey and
   * orderStatus, while quantity, orderState, fullfilledAt, transactionAmount and failureReason may
   * be null; orderState and orderStatus use different enum types, so their values are not
   * interchangeable.
   */
  val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "asset", 
      type = Asset.objectType.notNull()
    ).selections(
      selections = __asset
    ).build(),
    CompiledField.Builder(
      name = "assetKey", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "symbol", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orderSide", 
      type = ORDER_SIDE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quantity", 
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "averagePrice", 
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orderState", 
      type = ORDER_STATE.type
    ).build(),
    CompiledField.Builder(
      name = "slavePortfolioKey", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orderStatus", 
      type = AUTO_PILOT_ORDER_STATUS.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fullfilledAt", 
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "transactionAmount", 
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "failureReason", 
      type = GraphQLString.type
    ).build()
  )
}
