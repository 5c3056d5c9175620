/*
 * Selects the whoami query's User result: its __typename, an aliased subscription flag, and the
 * fields from UserFragmentSelections.userSelections. The flag is the only part that depends on an
 * operation variable.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.UserFragmentSelections
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.User
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object GetBasicUserInfoQuerySelections {
  /**
   * hasActiveAutoPilotSubscription is requested under the alias hasActiveSubscriptionFromMaster,
   * so the response key is the alias. Its argument value is an object whose useMaster entry is
   * resolved from the useMaster variable when the operation runs, not fixed here.
   */
  internal val __userSelections = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "hasActiveAutoPilotSubscription",
          type = GraphQLBoolean.type
      )
      .alias("hasActiveSubscriptionFromMaster")
      .arguments(listOf(
          CompiledArgument.Builder(User.inputArgumentDefinition)
          .value(mapOf("useMaster" to CompiledVariable("useMaster")))
          .build())
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "User",
          possibleTypes = listOf("User")
      ).selections(UserFragmentSelections.userSelections)
      .build()
  )

  public val root: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(name = "whoami", type = User.userType), __userSelections)
}
