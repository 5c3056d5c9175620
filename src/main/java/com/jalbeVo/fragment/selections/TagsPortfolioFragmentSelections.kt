/*
 * Builds the selection for a tag entry: a nullable tag string, a nullable priority and a nullable
 * list of possibly null Portfolio objects, each selected through an inline Portfolio fragment that
 * reuses PortfolioFragmentSelections.portfolioFields.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Portfolio

object TagsPortfolioFragmentSelections {
  /**
   * A non-null __typename is selected next to the fragment so the "Portfolio" type condition can
   * be checked against each returned object before its fields are read.
   */
  val portfolioFragmentSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
  ).build(),CompiledFragment.Builder(
      typeCondition = "Portfolio",
      possibleTypes = listOf("Portfolio")
  ).selections(PortfolioFragmentSelections.portfolioFields).build())

  val tagSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tag",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "portfolios",
      type = Portfolio.type.list()
    ).selections(portfolioFragmentSelections).build()
  )
}
