/*
 * Selects the fields for the userEdit mutation. Its root field takes an "input" argument from
 * Mutation.userEditInput, and the response is read through a user field whose children are
 * __typename plus the shared user fragment. The three lists depend on one another top to bottom.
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
import com.jalbeVo.type.UserEditResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object UpdateUserMutationSelections {
  /**
   * UserFragmentSelections.userSelections apply only when __typename is User.
   */
  public val userFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(selections = UserFragmentSelections.userSelections).build()
  )

  /**
   * Passes the user field builder, typed with User.userType, and the fragment list to
   * buildSelections; the result becomes the child list of userEdit below.
   */
  public val userFieldSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(name = "user", type = User.userType), userFragmentSelections)

  public val selections: List<CompiledSelection> =
    ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.userEditInput),
      CompiledField.Builder(
        name = "userEdit",
        type = UserEditResponse.type
      ), userFieldSelections)
}
