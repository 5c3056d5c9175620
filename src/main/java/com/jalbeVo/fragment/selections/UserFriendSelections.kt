/*
 * Lists the fields read for a user's friend as Apollo compiled selections: four nullable scalars
 * plus masterPortfolioKeys, a nullable list whose entries are non-null ints.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

/**
 * Collection of compiled GraphQL selections for a user's friend
 */
object UserFriendSelections {
  /**
   * Built once, when UserFriendSelections is first accessed. It references no other selection
   * list, so its position carries no ordering constraint.
   */
  val friendSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "contactValue",
      type = GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "pilotsCount",
      type = GraphQLInt.intScalar
    ).build(),
    CompiledField.Builder(
      name = "masterPortfolioKeys",
      type = GraphQLInt.intScalar.notNull().list()
    ).build()
  )
}
