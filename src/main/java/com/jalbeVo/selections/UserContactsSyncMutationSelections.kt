/*
 * Builds the selections for the userContactsSync mutation, whose response reads only a success
 * flag; successSelections is assigned first because the root field built with the input argument
 * nests it.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.UserContactSyncResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

internal object UserContactsSyncMutationSelections {
  @JvmField
  val successSelections: List<CompiledSelection>

  @JvmField
  val userContactsSyncSelections: List<CompiledSelection>

  init {
    // success is a nullable Boolean here, so a reply without a value decodes as null rather than
    // false.
    successSelections = listOf(
      CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type
      ).build()
    )
    userContactsSyncSelections = ComposeGraphqlHelpers.fieldSelectionsWithArgument(
      "input",
      CompiledArgument.Builder(Mutation.userContactsSyncInput),
      CompiledField.Builder(
        name = "userContactsSync",
        type = UserContactSyncResponse.type
      ),
      successSelections
    )
  }
}
