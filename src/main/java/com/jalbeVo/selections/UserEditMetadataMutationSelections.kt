/*
 * Builds the selections for the userEditMetadata mutation, which returns the edited user read
 * through the shared user fragment. Init assigns the fragment-level list, then the user field that
 * nests it, then the root field with its input argument, in that order because each step reads the
 * list before it.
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
import com.jalbeVo.type.UserEditMetadataResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

internal object UserEditMetadataMutationSelections {
  @JvmField
  val userSelections: List<CompiledSelection>

  @JvmField
  val userFieldSelections: List<CompiledSelection>

  @JvmField
  val userEditMetadataSelections: List<CompiledSelection>

  init {
    // __typename sits beside the User fragment so that the type of the returned object can be
    // matched to the fragment condition.
    userSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "User",
        possibleTypes = listOf("User")
      ).selections(
        selections = UserFragmentSelections.userSelections
      ).build()
    )
    // user is a single nullable object of type User.userType.
    userFieldSelections = ComposeGraphqlHelpers.fieldSelections(
      CompiledField.Builder(
        name = "user",
        type = User.userType
      ),
      userSelections
    )
    // The input argument's type is Mutation.userEditMetadataInput.
    userEditMetadataSelections = ComposeGraphqlHelpers.fieldSelectionsWithArgument(
      "input",
      CompiledArgument.Builder(Mutation.userEditMetadataInput),
      CompiledField.Builder(
        name = "userEditMetadata",
        type = UserEditMetadataResponse.type
      ),
      userFieldSelections
    )
  }
}
