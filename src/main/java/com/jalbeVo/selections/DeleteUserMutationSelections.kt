/*
 * Builds the compiled selection tree for the userDelete mutation: a __typename field plus a
 * fragment on User, then the user field around them, then the userDelete field with its "input"
 * argument around that. Each property uses the one declared above it, so they must stay in this
 * order.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.UserFragmentSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.User
import com.jalbeVo.type.UserDeleteResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets for the `userDelete` mutation.
 */
public object DeleteUserMutationSelections {
  /**
   * The fragment body is UserFragmentSelections.userSelections, guarded by the single possible
   * type "User", which __typename is matched against.
   */
  val userFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "User",
          possibleTypes = listOf("User")
      ).selections(UserFragmentSelections.userSelections).build()
  )

  /**
   * Typed with User.userType rather than objectType or type, and not wrapped in notNull(), so the
   * user field is nullable.
   */
  val userSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder("user", User.userType), userFragmentSelections)

  /**
   * The response field uses UserDeleteResponse.type and the argument definition
   * Mutation.userDeleteInput; the nesting gives the path userDelete → user → fragment fields.
   */
  val deleteUserSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.userDeleteInput),
      CompiledField.Builder("userDelete", UserDeleteResponse.type), userSelections)
}
