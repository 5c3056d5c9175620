/*
 * Assembles the compiled selection tree for the userBaseCreate mutation, whose response is read
 * through three sibling objects: user, auth and error. Each sibling's child list is built first in
 * the init block. payloadSelections then attaches those lists under their field names, and the
 * root field wraps the payload. Unlike the other mutations here, the root field is built without
 * any argument.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.UserFragmentSelections
import com.jalbeVo.type.Auth
import com.jalbeVo.type.Error
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.User
import com.jalbeVo.type.UserCreateResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

internal object UserBaseCreateMutationSelections {
  @JvmField
  val userSelections: List<CompiledSelection>

  @JvmField
  val authSelections: List<CompiledSelection>

  @JvmField
  val errorSelections: List<CompiledSelection>

  @JvmField
  val payloadSelections: List<CompiledSelection>

  @JvmField
  val userBaseCreateSelections: List<CompiledSelection>

  /**
   * Lists are assigned from the inside out; payloadSelections reads the three lists above it, so
   * they must be set first.
   */
  init {
    // User data comes through the shared UserFragmentSelections.userSelections fragment, which
    // applies when __typename matches User.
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
    // Both auth fields are declared non-null, whereas error.message below may be null.
    authSelections = listOf(
      CompiledField.Builder(
        name = "type",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "token",
        type = GraphQLString.type.notNull()
      ).build()
    )
    errorSelections = listOf(
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      ).build()
    )
    // Each payload member is of nullable type, so a response may carry user and auth, only an
    // error, or any mix of them.
    payloadSelections = listOf(
      CompiledField.Builder(
        name = "user",
        type = User.userType
      ).selections(
        selections = userSelections
      ).build(),
      CompiledField.Builder(
        name = "auth",
        type = Auth.objectType
      ).selections(
        selections = authSelections
      ).build(),
      CompiledField.Builder(
        name = "error",
        type = Error.type
      ).selections(
        selections = errorSelections
      ).build()
    )
    userBaseCreateSelections = ComposeGraphqlHelpers.fieldSelections(
      CompiledField.Builder(
        name = "userBaseCreate",
        type = UserCreateResponse.type
      ),
      payloadSelections
    )
  }
}
