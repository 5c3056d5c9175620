/*
 * Describes the performance query's selections: portfolioPerformanceGet, with an input argument,
 * returns mainPortfolio, whose performance field takes fixed literal arguments and lists, per
 * span, the span, its performance and a series of date and return points. Lists are declared from
 * the leaves up, since each property reads the one above it while the object initializes.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Date
import com.jalbeVo.type.DateReturn
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.PORTFOLIO_PERFORMANCE_SPAN
import com.jalbeVo.type.Performance
import com.jalbeVo.type.PortfolioPerformanceGetResponse
import com.jalbeVo.type.PortfolioStats
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets of the query that reads the main portfolio's performance.
 */
public object PortfolioPerformanceGetQuerySelections {
  /**
   * Each point in the cumulative series has a non-null date and a non-null return.
   */
  public val dateReturnSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "date",
    type = Date.type.notNull()
    ).build(), CompiledField.Builder(
      name = "return",
      type = GraphQLFloat.type.notNull()
      ).build())

  /**
   * span and spanPerformance are nullable, while cumulativePerformance is passed through
   * notNullList and nested with the date and return points.
   */
  public val spanSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "span",
    type = PORTFOLIO_PERFORMANCE_SPAN.type
    ).build(), CompiledField.Builder(
      name = "spanPerformance",
      type = GraphQLFloat.type
      ).build(), CompiledField.Builder(
        name = "cumulativePerformance",
        type = ComposeGraphqlHelpers.notNullList(DateReturn.type)
        )
        .selections(dateReturnSelections)
        .build())

  /**
   * The arguments are literals, not variables: ten spans from ALL_TIME down to ONE_WEEK and
   * includeIntraday set to true, so every execution requests the same set. Because Apollo's
   * normalized cache keys a field by its arguments, changing this list or the flag makes it a
   * different cache entry from one stored with the old values.
   */
  public val performanceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "performance",
      type = Performance.type.list()
      )
      .arguments(listOf(
        CompiledArgument.Builder(PortfolioStats.inputArgument1)
          .value(mapOf(
            "spans" to listOf(
              "ALL_TIME",
              "FIVE_YEAR",
              "THREE_YEAR",
              "TWO_YEAR",
              "ONE_YEAR",
              "YTD",
              "SIX_MONTH",
              "THREE_MONTH",
              "ONE_MONTH",
              "ONE_WEEK"),
            "includeIntraday" to true
          ))
          .build()
      ))
      .selections(spanSelections)
      .build()
  )

  /**
   * mainPortfolio is typed as PortfolioStats, the type whose inputArgument1 the performance
   * argument above uses.
   */
  public val mainPortfolioSelections: List<CompiledSelection> = ComposeGraphqlHelpers.fieldWithSelections(
    CompiledField.Builder(
      name = "mainPortfolio",
      type = PortfolioStats.type
      ),
    performanceSelections
  )

  /**
   * The outer input argument is Query.inputArgument16, separate from the literal performance
   * arguments nested below it.
   */
  public val performanceGetSelections: List<CompiledSelection> = ComposeGraphqlHelpers.fieldWithArgument(
    "input",
    CompiledArgument.Builder(Query.inputArgument16),
    CompiledField.Builder(
      name = "portfolioPerformanceGet",
      type = PortfolioPerformanceGetResponse.type
      ),
    mainPortfolioSelections
  )
}
