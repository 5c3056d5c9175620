/*
 * Builds the selections for the userFeedbackLog mutation, whose reply carries only a success flag
 * nested under the root field with its input argument; successSelections must be assigned first.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.UserFeedbackLogResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

internal object UserFeedbackLogMutationSelections {
  @JvmField
  val successSelections: List<CompiledSelection>

  @JvmField
  val userFeedbackLogSelections: List<CompiledSelection>

  init {
    // Unlike the contacts sync flag, success here is non-null, so the reply must state true or
    // false.
    successSelections = listOf(
      CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
      ).build()
    )
    userFeedbackLogSelections = ComposeGraphqlHelpers.fieldSelectionsWithArgument(
      "input",
      CompiledArgument.Builder(Mutation.userFeedbackLogInput),
      CompiledField.Builder(
        name = "userFeedbackLog",
        type = UserFeedbackLogResponse.type
      ),
      successSelections
    )
  }
}
