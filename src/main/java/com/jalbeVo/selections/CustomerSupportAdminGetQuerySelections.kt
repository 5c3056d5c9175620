/*
 * Builds the compiled selection tree for the customerSupportAdminGet query from the inside out:
 * five string fields, then the customerSupportAdmin object that holds them, then the query field
 * that holds that object. Unlike the fragment-based files, the profile fields are listed directly,
 * with no __typename and no fragment. Each property depends on the one above it, so the
 * declaration order is required for initialization.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.CustomerSupportAdmin
import com.jalbeVo.type.CustomerSupportAdminGetResponse
import com.jalbeVo.type.GraphQLString
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets for the `customerSupportAdminGet` query.
 */
public object CustomerSupportAdminGetQuerySelections {
  /**
   * All five fields are declared GraphQLString.type.notNull(), so the compiled schema treats each
   * as a required string; a field added here as optional would need the plain type instead.
   */
  val profileFieldSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "fullName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "phoneNumber",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "email",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "imageUrl",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * customerSupportAdmin is wrapped in notNull(), while the outer customerSupportAdminGet field
   * below stays nullable.
   */
  val customerSupportAdminSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder("customerSupportAdmin",
      CustomerSupportAdmin.type.notNull()), profileFieldSelections)

  /**
   * Top-level query field whose child is the customerSupportAdmin selection, which gives the path
   * customerSupportAdminGet → customerSupportAdmin → the five profile fields.
   */
  val customerSupportAdminGetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder("customerSupportAdminGet",
      CustomerSupportAdminGetResponse.type), customerSupportAdminSelections)
}
