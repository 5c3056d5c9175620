/*
 * Describes the selection tree for the userMobileAppsUpdate mutation. The root field takes one
 * argument, bound to the operation variable named input. It nests a userMobileApps list, and each
 * element of that list selects the three key fields in __keySelections.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.UserMobileApp
import com.jalbeVo.type.UserMobileAppsUpdateResponse

public object UserMobileAppsUpdateMutationSelections {
  /**
   * All three keys are non-null ints, so an element that lacks one of them cannot be read.
   */
  public val __keySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userKey",
      type = GraphQLInt.intScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mobileAppKey",
      type = GraphQLInt.intScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userMobileAppKey",
      type = GraphQLInt.intScalar.notNull()
    ).build()
  )

  /**
   * The list type itself is nullable, and each of its elements is read with __keySelections.
   */
  public val __userMobileApps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userMobileApps",
      type = UserMobileApp.type.list()
    ).selections(__keySelections).build()
  )

  /**
   * CompiledVariable("input") holds no value itself; the value comes from the operation's
   * variables when the request runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userMobileAppsUpdate",
      type = UserMobileAppsUpdateResponse.type
    ).selections(__userMobileApps).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.userMobileAppsUpdateInput
      ).value(CompiledVariable("input")).build())).build()
  )
}
