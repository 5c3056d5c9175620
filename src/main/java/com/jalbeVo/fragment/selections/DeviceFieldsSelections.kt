/*
 * Builds the compiled selections for a device fragment, where the user field gets its own
 * selection set that spreads the shared user selections from UserFragmentSelections. Kotlin
 * initialises object properties top to bottom, so __userFragment must stay above __selections to
 * be built before it is referenced.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.User

internal object DeviceFieldsSelections {
  /**
   * __typename is selected next to the spread so the runtime can test the object against the User
   * type condition before applying userSelections; without it the spread could not be matched.
   */
  private val __userFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User", 
      possibleTypes = listOf(
      "User"
      )
    ).selections(
      selections = UserFragmentSelections.userSelections
    ).build()
  )

  val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deviceKey", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "userKey", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "user", 
      type = User.userType
    ).selections(
      selections = __userFragment
    ).build(),
    CompiledField.Builder(
      name = "deviceToken", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt", 
      type = Date.type
    ).build()
  )
}
