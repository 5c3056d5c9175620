/*
 * Describes, as Apollo compiled selections, what the userJourneyMarkComplete mutation asks for.
 * __root selects that field and nests __result. __result asks for user and success, and user nests
 * __user.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.UserFragmentSelections
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.User
import com.jalbeVo.type.UserJourneyMarkCompleteResponse

public object UserJourneyMarkCompleteMutationSelections {
  /**
   * __typename is always requested so the parser can check the object against the User type
   * condition before it applies the fragment's fields.
   */
  public val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User", ),
    ).selections(UserFragmentSelections.userSelections).build()
  )

  public val __result: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.userType
    ).selections(__user).build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.booleanScalar
    ).build()
  )

  /**
   * Each list must be declared before any list that nests it, because object properties initialize
   * in order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userJourneyMarkComplete",
      type = UserJourneyMarkCompleteResponse.type
    ).selections(__result).build()
  )
}
