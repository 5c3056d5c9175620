/*
 * Describes, as Apollo compiled selections, which fields the autopilot portfolio fragment reads,
 * so the normalized cache can read and write its records field by field. Small lists for nested
 * objects (pilot stats, holdings, risk, performance, disclaimers and links) are composed bottom-up
 * into portfolioSelections, the fragment's top level. The object initializes its properties in
 * declaration order, so each nested list sits above the list that embeds it. Moving a list above
 * its parts would make it read a property that is not yet set.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.AggregateRiskAssessment
import com.jalbeVo.type.Date
import com.jalbeVo.type.Disclaimer
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Link
import com.jalbeVo.type.PERFORMANCE_KIND
import com.jalbeVo.type.PORTFOLIO_CATEGORY
import com.jalbeVo.type.PORTFOLIO_PERFORMANCE_SPAN
import com.jalbeVo.type.Performance
import com.jalbeVo.type.PerformanceMetaData
import com.jalbeVo.type.PilotStats
import com.jalbeVo.type.PortfolioHolding
import com.jalbeVo.type.PortfolioHoldingsConnection
import com.jalbeVo.type.PortfolioStats
import com.jalbeVo.type.RiskAssessment
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled GraphQL selections of the autopilot portfolio fragment.
 */
object AutopilotPortfolioFragmentSelections {
  /**
   * Both counts are nullable int leaves with no sub-selections, and portfolioSelections attaches
   * this list under its pilotStats field.
   */
  public val pilotStatsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "totalPilotingCount",
          type = GraphQLInt.intScalar
      ).build(),
      CompiledField.Builder(
          name = "paidPilotingCount",
          type = GraphQLInt.intScalar
      ).build()
  )

  /**
   * Fields of one PortfolioHolding. Only assetDescription may be null; the other five are declared
   * non-null, so the data is expected to carry a value for each of them.
   */
  public val holdingSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "symbol",
          type = GraphQLString.stringScalar.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.stringScalar.notNull()
      ).build(),
      CompiledField.Builder(
          name = "assetDescription",
          type = GraphQLString.stringScalar
      ).build(),
      CompiledField.Builder(
          name = "pictureUrl",
          type = GraphQLString.stringScalar.notNull()
      ).build(),
      CompiledField.Builder(
          name = "percentOfPortfolio",
          type = GraphQLFloat.floatScalar.notNull()
      ).build(),
      CompiledField.Builder(
          name = "assetKey",
          type = GraphQLInt.intScalar.notNull()
      ).build()
  )

  /**
   * Puts holdingSelections under the currentHoldings field. The currentHoldings builder is passed
   * unbuilt together with the child list, and the list ComposeGraphqlHelpers.buildFieldSelections
   * returns becomes the selection of holdingsConnection in portfolioSelections.
   */
  public val holdingsConnectionSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildFieldSelections(
      CompiledField.Builder(
          name = "currentHoldings",
          type = ComposeGraphqlHelpers.notNullListType(PortfolioHolding.type)
      ),
      holdingSelections
  )

  /**
   * Both fields are nullable, and riskAssessment is a leaf read with no sub-selection.
   */
  public val aggregateRiskSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "riskAssessment",
          type = RiskAssessment.type
      ).build(),
      CompiledField.Builder(
          name = "score",
          type = GraphQLFloat.floatScalar
      ).build()
  )

  /**
   * Reads __typename first. The inline fragment applies DisclaimerFragmentSelections.__selections
   * only when that typename is among its possible types, here just Disclaimer, so an object of any
   * other type yields only __typename.
   */
  public val disclaimerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.stringScalar.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Disclaimer",
          possibleTypes = listOf("Disclaimer")
      ).selections(DisclaimerFragmentSelections.__selections).build()
  )

  /**
   * performanceKind is a leaf, and disclaimer nests disclaimerSelections, which is why
   * disclaimerSelections is declared above this list.
   */
  public val performanceMetaDataSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "performanceKind",
          type = PERFORMANCE_KIND.type
      ).build(),
      CompiledField.Builder(
          name = "disclaimer",
          type = Disclaimer.type
      ).selections(disclaimerSelections).build()
  )

  /**
   * One element of the performance list: a nullable figure and the span it belongs to. Each
   * element therefore identifies itself by span rather than by its position in the list.
   */
  public val performanceSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "spanPerformance",
          type = GraphQLFloat.floatScalar
      ).build(),
      CompiledField.Builder(
          name = "span",
          type = PORTFOLIO_PERFORMANCE_SPAN.type
      ).build()
  )

  /**
   * Stats of a portfolio. Fields with arguments enter the normalized cache key together with their
   * argument values, so these literal values decide which stored entry is used. aggregateRisk is
   * keyed with an empty map, and performance with seven spans from ALL_TIME down to ONE_WEEK plus
   * includeIntraday true. Changing the span list, its order or the flag changes the key, so the
   * cache looks at a different entry than data written under the old values.
   */
  public val statsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "portfolioKey",
          type = GraphQLInt.intScalar.notNull()
      ).build(),
      CompiledField.Builder(
          name = "aggregateRisk",
          type = AggregateRiskAssessment.objectType.list()
      ).arguments(listOf(
          CompiledArgument.Builder(PortfolioStats.inputArgument).value(emptyMap<String, String>()).build()
      )).selections(aggregateRiskSelections).build(),
      CompiledField.Builder(
          name = "performanceMetaData",
          type = PerformanceMetaData.type
      ).selections(performanceMetaDataSelections).build(),
      CompiledField.Builder(
          name = "performance",
          type = Performance.type.list()
      ).arguments(listOf(
          CompiledArgument.Builder(PortfolioStats.inputArgument1).value(mapOf<String, Any>(
              "spans" to listOf(
                  "ALL_TIME",
                  "THREE_YEAR",
                  "ONE_YEAR",
                  "YTD",
                  "THREE_MONTH",
                  "ONE_MONTH",
                  "ONE_WEEK"
              ),
              "includeIntraday" to true
          )).build()
      )).selections(performanceSelections).build()
  )

  /**
   * Uses the same typename-gated pattern as disclaimerSelections and reuses
   * LinkFragmentSelections.selections for objects whose __typename is Link.
   */
  public val linkSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.stringScalar.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Link",
          possibleTypes = listOf("Link")
      ).selections(LinkFragmentSelections.selections).build()
  )

  /**
   * Top-level selection of the fragment. Only portfolioKey, userKey and portfolioCardImageUrl are
   * non-null; the rest may be null. The four fields with sub-selections (pilotStats,
   * holdingsConnection, stats and links) pull in the lists above. Because list() is applied to the
   * nullable Link type, links is a nullable list whose elements may also be null.
   */
  public val portfolioSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "portfolioKey",
          type = GraphQLInt.intScalar.notNull()
      ).build(),
      CompiledField.Builder(
          name = "userKey",
          type = GraphQLInt.intScalar.notNull()
      ).build(),
      CompiledField.Builder(
          name = "teamKey",
          type = GraphQLInt.intScalar
      ).build(),
      CompiledField.Builder(
          name = "portfolioName",
          type = GraphQLString.stringScalar
      ).build(),
      CompiledField.Builder(
          name = "userFullName",
          type = GraphQLString.stringScalar
      ).build(),
      CompiledField.Builder(
          name = "userProfileImage",
          type = GraphQLString.stringScalar
      ).build(),
      CompiledField.Builder(
          name = "portfolioCardImageUrl",
          type = GraphQLString.stringScalar.notNull()
      ).build(),
      CompiledField.Builder(
          name = "portfolioCategories",
          type = PORTFOLIO_CATEGORY.type.list()
      ).build(),
      CompiledField.Builder(
          name = "pilotSourceDescription",
          type = GraphQLString.stringScalar
      ).build(),
      CompiledField.Builder(
          name = "tradeDelayTime",
          type = GraphQLString.stringScalar
      ).build(),
      CompiledField.Builder(
          name = "profileImageLargeUrl",
          type = GraphQLString.stringScalar
      ).build(),
      CompiledField.Builder(
          name = "assetsUnderManagement",
          type = GraphQLInt.intScalar
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.stringScalar
      ).build(),
      CompiledField.Builder(
          name = "deeplinkUrl",
          type = GraphQLString.stringScalar
      ).build(),
      CompiledField.Builder(
          name = "pilotSourceDescription",
          type = GraphQLString.stringScalar
      ).build(),
      CompiledField.Builder(
          name = "pilotStats",
          type = PilotStats.type
      ).selections(pilotStatsSelections).build(),
      CompiledField.Builder(
          name = "isDefault",
          type = GraphQLBoolean.booleanScalar
      ).build(),
      CompiledField.Builder(
          name = "userSubtitle",
          type = GraphQLString.stringScalar
      ).build(),
      CompiledField.Builder(
          name = "holdingsConnection",
          type = PortfolioHoldingsConnection.type
      ).selections(holdingsConnectionSelections).build(),
      CompiledField.Builder(
          name = "stats",
          type = PortfolioStats.type
      ).selections(statsSelections).build(),
      CompiledField.Builder(
          name = "links",
          type = Link.type.list()
      ).selections(linkSelections).build(),
      CompiledField.Builder(
          name = "createdAt",
          type = Date.type
      ).build(),
      CompiledField.Builder(
          name = "priority",
          type = GraphQLInt.intScalar
      ).build()
  )
}
