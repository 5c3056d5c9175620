/*
 * Lists the fourteen fields that a holding fragment selects. Each field is paired with its GraphQL
 * type, so the Apollo runtime can walk the selection when it reads or writes a response, for
 * example against a normalized cache. Every field is a scalar, so nothing here nests.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

public object HoldingFragmentSelections {
  /**
   * A type wrapped with notNull() marks a field that must come back present and non-null. The
   * three fields left bare may be null: assetDescription, realizedProfitLoss and
   * realizedProfitLossPercent.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "symbol",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pictureUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentPrice",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "assetDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "assetKey",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "percentOfPortfolio",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unrealizedProfitLoss",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unrealizedProfitLossPercent",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "marketValue",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "portfolioKey",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "realizedProfitLoss",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "realizedProfitLossPercent",
      type = GraphQLFloat.type
    ).build()
  )
}
