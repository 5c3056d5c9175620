/*
 * Defines the compiled selections for the MFAContactVerify mutation. A root field with an "input"
 * argument returns an auth object with type and token strings, and a user read through
 * UserFragmentSelections.userSelections. The lists are composed leaf-first: __auth and
 * __userFragmentSelections feed __verifyResponseSelections, which feeds __contactVerify. Object
 * properties initialize top to bottom, so this order has to be kept.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.UserFragmentSelections
import com.jalbeVo.type.Auth
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.MFAContactVerifyResponse
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.User
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object MFAContactVerifyMutationSelections {
  /**
   * Both type and token are non-null strings, but the auth field that holds them is nullable.
   */
  val __auth: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "type",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "token",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Pairs __typename with a fragment on User, so the returned type name decides whether the shared
   * user fragment fields are read.
   */
  val __userFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "User",
          possibleTypes = listOf(
              "User"
          )
      ).selections(UserFragmentSelections.userSelections).build()
  )

  /**
   * auth and user both use nullable types (Auth.objectType, User.userType), so either may be
   * absent from a response.
   */
  val __verifyResponseSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "auth",
          type = com.jalbeVo.type.Auth.objectType
      ).selections(__auth).build(),
      CompiledField.Builder(
          name = "user",
          type = User.userType
      ).selections(__userFragmentSelections).build()
  )

  /**
   * The field name is the capitalized MFAContactVerify, matching the Mutation argument definition
   * __MFAContactVerify_input passed with it.
   */
  val __contactVerify: List<CompiledSelection> = ComposeGraphqlHelpers.rootFieldWithArgument(
      "input",
      CompiledArgument.Builder(Mutation.__MFAContactVerify_input),
      CompiledField.Builder(
          name = "MFAContactVerify",
          type = com.jalbeVo.type.MFAContactVerifyResponse.type
      ),
      __verifyResponseSelections
  )
}
