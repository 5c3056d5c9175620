/*
 * Describes the response shape of the exuctionTypeUpdate mutation as Apollo compiled selections:
 * the field is built by buildVariableField under the name input, and only the non-null Boolean
 * success field is read from the ExectutionTypeUpdateResponse result.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.ExectutionTypeUpdateResponse
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object ExecutionTypeUpdateMutationSelections {
  /**
   * Declared before root, because object properties initialize top to bottom and root reads this
   * list during its own initialization.
   */
  internal val __successSelections = listOf(
      CompiledField.Builder(
          name = "success",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  public val root: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.inputArgument15), CompiledField.Builder(name = "exuctionTypeUpdate", type = ExectutionTypeUpdateResponse.type), __successSelections)
}
