/*
 * Describes the response of the registerPortfolioLpoa mutation as a flat list of scalar fields
 * with no nested objects or fragments. The shared helper then places this list under the
 * registerPortfolioLpoa field with its input argument.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.RegisterPortfolioLpoaResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object RegisterPortfolioLpoaMutationSelections {
  /**
   * Four fields are non-null: the three integer keys and createdAt. The other six may be null:
   * signedAt, activatedAt, revokedAt and rejectedAt as Date values, plus the two reason strings.
   */
  @JvmField
  public val lpoaFieldSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "portfolioLpoaKey",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "portfolioKey",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "advisorAccountKey",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "createdAt",
          type = Date.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "signedAt",
          type = Date.type
      ).build(),
      CompiledField.Builder(
          name = "activatedAt",
          type = Date.type
      ).build(),
      CompiledField.Builder(
          name = "revokedAt",
          type = Date.type
      ).build(),
      CompiledField.Builder(
          name = "rejectedAt",
          type = Date.type
      ).build(),
      CompiledField.Builder(
          name = "revokedReason",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "rejectedReason",
          type = GraphQLString.type
      ).build(),
  )

  /**
   * lpoaFieldSelections must already be initialized when this property runs, since object
   * properties initialize from top to bottom.
   */
  @JvmField
  public val registerPortfolioLpoaSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField("input",
      CompiledArgument.Builder(Mutation.registerPortfolioLpoaArgument), CompiledField.Builder(
      name = "registerPortfolioLpoa",
      type = RegisterPortfolioLpoaResponse.type
  ),lpoaFieldSelections)
}
