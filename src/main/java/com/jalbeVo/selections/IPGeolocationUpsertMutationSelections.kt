/*
 * Declares the Apollo compiled selections for the ipGeolocationUpsert mutation: a single nullable
 * Boolean success field, nested by ComposeGraphqlHelpers.buildVariableField under the root field
 * along with an "input" argument.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.IpGeolocationUpsertResponse
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object IPGeolocationUpsertMutationSelections {
  /**
   * success is not marked non-null, so it can come back null as well as true or false.
   */
  @JvmField
  public val successSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.booleanScalar
    ).build()
  )

  @JvmField
  public val ipGeolocationUpsertSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
    "input",
    CompiledArgument.Builder(Mutation.ipGeolocationUpsertInput),
    CompiledField.Builder(
      name = "ipGeolocationUpsert",
      type = IpGeolocationUpsertResponse.responseType
    ),
    successSelections
  )
}
