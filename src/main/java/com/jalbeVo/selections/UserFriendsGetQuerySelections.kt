/*
 * Builds the selections for the userFriendsGet query, which returns a list of friends read through
 * the shared UserFriendSelections fragment. Init assigns the fragment list, then the userFriends
 * list field, then the root field with its Query-typed input argument, and each step reads the
 * list assigned before it.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.UserFriendSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import com.jalbeVo.type.UserFriend
import com.jalbeVo.type.UserFriendsGetResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

internal object UserFriendsGetQuerySelections {
  @JvmField
  val friendSelections: List<CompiledSelection>

  @JvmField
  val userFriendsSelections: List<CompiledSelection>

  @JvmField
  val userFriendsGetSelections: List<CompiledSelection>

  init {
    // __typename is selected with the fragment so that each item can be checked against the
    // UserFriend condition.
    friendSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "UserFriend",
        possibleTypes = listOf("UserFriend")
      ).selections(
        selections = UserFriendSelections.friendSelections
      ).build()
    )
    // Items are non-null inside a nullable list: null or a list of friends is accepted, but a null
    // entry is not.
    userFriendsSelections = ComposeGraphqlHelpers.fieldSelections(
      CompiledField.Builder(
        name = "userFriends",
        type = UserFriend.type.notNull().list()
      ),
      friendSelections
    )
    // The input argument's type is taken from Query.userFriendsGetInput.
    userFriendsGetSelections = ComposeGraphqlHelpers.fieldSelectionsWithArgument(
      "input",
      CompiledArgument.Builder(Query.userFriendsGetInput),
      CompiledField.Builder(
        name = "userFriendsGet",
        type = UserFriendsGetResponse.type
      ),
      userFriendsSelections
    )
  }
}
