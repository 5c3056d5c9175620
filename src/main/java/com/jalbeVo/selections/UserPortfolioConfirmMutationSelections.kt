/*
 * Describes the selection tree for the userPortfolioConfirm mutation. The root field takes its
 * argument from the input variable and nests __result.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.UserPortfolioConfirmResponse

public object UserPortfolioConfirmMutationSelections {
  /**
   * success is non-null while reason is a nullable string, so reason may come back empty.
   */
  public val __result: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.booleanScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.stringScalar
    ).build()
  )

  /**
   * __result is declared above this list because object properties initialize in order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userPortfolioConfirm",
      type = UserPortfolioConfirmResponse.type
    ).selections(__result).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.userPortfolioConfirmInput
      ).value(CompiledVariable("input")).build())).build()
  )
}
