/*
 * Describes the selection tree of the marketPlaceSearch query as Apollo compiled selections. The
 * root field takes an "input" argument and returns teams, portfolios and a single
 * privatePortfolio. Each of these is read by pairing __typename with a type-conditioned fragment
 * from TeamFragmentSelections or PortfolioFragmentSelections. Lists are declared before the vals
 * that embed them, because object properties are initialized in order.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.PortfolioFragmentSelections
import com.jalbeVo.fragment.selections.TeamFragmentSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.MarketPlaceSearchResponse
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.Query
import com.jalbeVo.type.Team
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object MarketPlaceSearchQuerySelections {
  /**
   * Applied to each element of the teams list; the fragment applies only when the returned type
   * name is Team.
   */
  val __teams: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Team",
          possibleTypes = listOf(
              "Team"
          )
      ).selections(TeamFragmentSelections.teamSelections).build()
  )

  /**
   * Per-element selections for the portfolios list, using
   * PortfolioFragmentSelections.portfolioFields behind a Portfolio type check.
   */
  val __portfolios: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Portfolio",
          possibleTypes = listOf(
              "Portfolio"
          )
      ).selections(PortfolioFragmentSelections.portfolioFields).build()
  )

  /**
   * Holds the same selections as __portfolios but in a separate list, so editing one does not
   * change the other.
   */
  val __privatePortfolio: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Portfolio",
          possibleTypes = listOf(
              "Portfolio"
          )
      ).selections(PortfolioFragmentSelections.portfolioFields).build()
  )

  /**
   * teams and portfolios are nullable lists of nullable items; for example, a response may have
   * teams null and portfolios with a null entry. privatePortfolio is a single nullable Portfolio,
   * not a list.
   */
  val __marketPlaceSearchData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "teams",
          type = Team.type.list()
      ).selections(__teams).build(),
      CompiledField.Builder(
          name = "portfolios",
          type = Portfolio.type.list()
      ).selections(__portfolios).build(),
      CompiledField.Builder(
          name = "privatePortfolio",
          type = Portfolio.type
      ).selections(__privatePortfolio).build()
  )

  /**
   * Root field wired with the Query argument definition __marketPlaceSearch_input, with
   * __marketPlaceSearchData as its children.
   */
  val __marketPlaceSearch: List<CompiledSelection> = ComposeGraphqlHelpers.rootFieldWithArgument(
      "input",
      CompiledArgument.Builder(Query.__marketPlaceSearch_input),
      CompiledField.Builder(
          name = "marketPlaceSearch",
          type = MarketPlaceSearchResponse.type
      ),
      __marketPlaceSearchData
  )
}
