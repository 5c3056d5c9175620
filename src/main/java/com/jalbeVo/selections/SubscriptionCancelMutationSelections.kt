/*
 * Apollo selection for the subscriptionDelete mutation. It asks only for a non-null success flag
 * from the nullable SubscriptionDeleteResponse, under the "input" argument set up by
 * buildVariableField.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.SubscriptionDeleteResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object SubscriptionCancelMutationSelections {
  public val successSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "success",
          type = GraphQLBoolean.booleanScalar.notNull()
          ).build()
      )

  /**
   * Declared after successSelections because object properties initialize in order and this one
   * reads it.
   */
  public val mutationSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
      "input",
      CompiledArgument.Builder(Mutation.subscriptionDeleteInput),
      CompiledField.Builder(
          name = "subscriptionDelete",
          type = SubscriptionDeleteResponse.type
          ),
      successSelections
      )
}
