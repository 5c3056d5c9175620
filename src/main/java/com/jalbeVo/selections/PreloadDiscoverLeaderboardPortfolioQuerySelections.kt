/*
 * Describes the response shape of a query that reads three leaderboards in one request, one per
 * risk band, from under the discoverPortfolio field. Each band is the same statsLeaderboards field
 * with its own alias and its own riskAssessments filter, and each band selects __typename plus the
 * shared StatsLeaderboards fragment fields. The variables statsColumns, limit and offset are bound
 * by name from the operation, and all three bands read the same values. Each list is declared
 * before the lists that use it, because object properties initialize in order.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.StatsLeaderboardsFragmentSelections
import com.jalbeVo.type.DiscoverPortfolio
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.StatsLeaderboards
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object PreloadDiscoverLeaderboardPortfolioQuerySelections {
  /**
   * Fragment selection for the low alias. It has the same content as mediumSelections and
   * highSelections, but each is its own list, so a change to one leaves the other two unchanged.
   */
  @JvmField
  public val lowSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "StatsLeaderboards",
          possibleTypes = listOf("StatsLeaderboards")
      )
      .selections(StatsLeaderboardsFragmentSelections.rootFields).build(),
  )

  @JvmField
  public val mediumSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "StatsLeaderboards",
          possibleTypes = listOf("StatsLeaderboards")
      )
      .selections(StatsLeaderboardsFragmentSelections.rootFields).build(),
  )

  @JvmField
  public val highSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "StatsLeaderboards",
          possibleTypes = listOf("StatsLeaderboards")
      )
      .selections(StatsLeaderboardsFragmentSelections.rootFields).build(),
  )

  /**
   * GraphQL allows one field to appear several times in a selection only if the copies share
   * arguments or have different response keys. The low, medium and high aliases are what allow
   * three statsLeaderboards calls with different filters, and the response carries three keys
   * named after the aliases. For example, a request with limit 10 and offset 0 sends limit 10 and
   * offset 0 to each of the three calls. Only riskAssessments differs: LOW and LOWEST, then
   * MEDIUM, then HIGH and HIGHEST. Each call is sorted by performance in descending order.
   */
  @JvmField
  public val statsLeaderboardsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "statsLeaderboards",
          type = StatsLeaderboards.type
      )
      .alias("low")
      .arguments(listOf(
        CompiledArgument.Builder(DiscoverPortfolio.inputArgumentFive)
          .value(mapOf<String, Any>(
              "statsColumns" to CompiledVariable("statsColumns"),
              "riskAssessments" to listOf("LOW", "LOWEST"),
              "sortBy" to "performance",
              "sortOrder" to "desc",
              "limit" to CompiledVariable("limit"),
              "offset" to CompiledVariable("offset")
            )).build()
        ))
      .selections(lowSelections).build(),
      CompiledField.Builder(
          name = "statsLeaderboards",
          type = StatsLeaderboards.type
      )
      .alias("medium")
      .arguments(listOf(
        CompiledArgument.Builder(DiscoverPortfolio.inputArgumentFive)
          .value(mapOf<String, Any>(
              "statsColumns" to CompiledVariable("statsColumns"),
              "riskAssessments" to listOf("MEDIUM"),
              "sortBy" to "performance",
              "sortOrder" to "desc",
              "limit" to CompiledVariable("limit"),
              "offset" to CompiledVariable("offset")
            )).build()
        ))
      .selections(mediumSelections).build(),
      CompiledField.Builder(
          name = "statsLeaderboards",
          type = StatsLeaderboards.type
      )
      .alias("high")
      .arguments(listOf(
        CompiledArgument.Builder(DiscoverPortfolio.inputArgumentFive)
          .value(mapOf<String, Any>(
              "statsColumns" to CompiledVariable("statsColumns"),
              "riskAssessments" to listOf("HIGH", "HIGHEST"),
              "sortBy" to "performance",
              "sortOrder" to "desc",
              "limit" to CompiledVariable("limit"),
              "offset" to CompiledVariable("offset")
            )).build()
        ))
      .selections(highSelections).build(),
  )

  /**
   * The shared helper nests the three aliased leaderboards under discoverPortfolio, and its result
   * is the root selection list for the query.
   */
  @JvmField
  public val discoverPortfolioSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(
      name = "discoverPortfolio",
      type = DiscoverPortfolio.type
  ), statsLeaderboardsSelections)
}
