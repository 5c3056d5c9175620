/*
 * Builds, as Apollo compiled selections, the tree of fields requested for a portfolio.
 * portfolioFields is the root, and each object-valued field in it points to one of the smaller
 * lists declared above it: team, tags, stats, links, holdings, subscriber overview and the
 * autopilot master portfolio. Several of those lists pair __typename with an inline fragment taken
 * from another selections object. Object properties initialise in declaration order, so every list
 * must be declared before the list that uses it, or it would still be null when that list is
 * built.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.AggregateRiskAssessment
import com.jalbeVo.type.AutoPilotMasterPortfolio
import com.jalbeVo.type.Date
import com.jalbeVo.type.Disclaimer
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Link
import com.jalbeVo.type.PERFORMANCE_KIND
import com.jalbeVo.type.PORTFOLIO_PERFORMANCE_SPAN
import com.jalbeVo.type.Performance
import com.jalbeVo.type.PerformanceMetaData
import com.jalbeVo.type.PortfolioHolding
import com.jalbeVo.type.PortfolioHoldingsConnection
import com.jalbeVo.type.PortfolioStats
import com.jalbeVo.type.PortfolioTag
import com.jalbeVo.type.PortfolioVisibility
import com.jalbeVo.type.RiskAssessment
import com.jalbeVo.type.SubscriberOverview
import com.jalbeVo.type.Tag
import com.jalbeVo.type.Team

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object PortfolioFragmentSelections {
  /**
   * __typename is requested so the Team inline fragment can be matched to the returned object's
   * type; the fields themselves come from TeamItemFragmentSelections.teamItemSelections.
   */
  public val teamFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Team",
      possibleTypes = listOf(
        "Team"
      )
    ).selections(
      selections = TeamItemFragmentSelections.teamItemSelections
    ).build()
  )

  /**
   * Both fields are nullable; they become the children of the tag field built in tagSelections.
   */
  public val tagValueFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tagKey",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Passes the tag field builder, not a built field, to ComposeGraphqlHelpers.buildSelections
   * together with tagValueFields; the resulting list is the selection set of each element of tags
   * in portfolioFields.
   */
  public val tagSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
      responseField = CompiledField.Builder(
      name = "tag",
      type = Tag.type
    ), selections = tagValueFields
  )

  /**
   * Neither field has a sub-selection, so riskAssessment is read as a leaf value just like score;
   * both may be null.
   */
  public val riskFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "riskAssessment",
      type = RiskAssessment.type
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Uses the same __typename plus inline fragment pattern as the team selections, drawing its
   * fields from DisclaimerFragmentSelections.__selections.
   */
  public val disclaimerFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Disclaimer",
      possibleTypes = listOf(
        "Disclaimer"
      )
    ).selections(
      selections = DisclaimerFragmentSelections.__selections
    ).build()
  )

  /**
   * The disclaimer object is optional; when present it is read through
   * disclaimerFragmentSelections, which is why that list is declared just above.
   */
  public val performanceMetaDataFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "performanceKind",
      type = PERFORMANCE_KIND.type
    ).build(),
    CompiledField.Builder(
      name = "disclaimer",
      type = Disclaimer.type
    ).selections(
      selections = disclaimerFragmentSelections
    ).build()
  )

  /**
   * Selected for each element of the performance list. span is returned alongside spanPerformance,
   * so an element names its own span instead of relying on its position; both may be null.
   */
  public val spanPerformanceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanPerformance",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "span",
      type = PORTFOLIO_PERFORMANCE_SPAN.type
    ).build()
  )

  /**
   * This is the selection set of the stats field. Both list fields carry arguments, and Apollo's
   * normalized cache keys a field by its arguments. aggregateRisk with an empty object, and
   * performance with the ten spans from ALL_TIME to ONE_WEEK plus includeIntraday true, are
   * therefore stored apart from the same fields fetched with other values. Editing either map
   * changes which cached entries this selection reads.
   */
  public val performanceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioKey",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "aggregateRisk",
      type = AggregateRiskAssessment.objectType.list()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          PortfolioStats.inputArgument
        ).value(emptyMap<String, Any?>()).build()
      )
    ).selections(
      selections = riskFields
    ).build(),
    CompiledField.Builder(
      name = "performanceMetaData",
      type = PerformanceMetaData.type
    ).selections(
      selections = performanceMetaDataFields
    ).build(),
    CompiledField.Builder(
      name = "performance",
      type = Performance.type.list()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          PortfolioStats.inputArgument1
        ).value(mapOf<String, Any?>(
        "spans" to listOf("ALL_TIME", "FIVE_YEAR", "THREE_YEAR", "TWO_YEAR", "ONE_YEAR", "YTD", "SIX_MONTH", "THREE_MONTH", "ONE_MONTH", "ONE_WEEK"),
        "includeIntraday" to true
      )).build()
      )
    ).selections(
      selections = spanPerformanceFields
    ).build()
  )

  /**
   * Links are read through a Link inline fragment whose fields come from
   * LinkFragmentSelections.selections.
   */
  public val linkFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf(
        "Link"
      )
    ).selections(
      selections = LinkFragmentSelections.selections
    ).build()
  )

  /**
   * Five of the six holding fields are non-null; only assetDescription may be null.
   */
  public val holdingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "symbol",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "assetDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pictureUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "percentOfPortfolio",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "assetKey",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Places holdingFields under a currentHoldings field whose type is
   * ComposeGraphqlHelpers.notNullListType applied to PortfolioHolding.type; this list is the
   * selection set of holdingsConnection in portfolioFields.
   */
  public val holdingsSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(responseField = CompiledField.Builder(
      name = "currentHoldings",
      type = ComposeGraphqlHelpers.notNullListType(PortfolioHolding.type)
    ), selections = holdingFields)

  /**
   * Subscriber overview fields come from SubscriptionOverviewFragmentSelections.overviewFields and
   * apply when the returned __typename matches SubscriberOverview.
   */
  public val subscriberOverviewSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubscriberOverview",
      possibleTypes = listOf(
        "SubscriberOverview"
      )
    ).selections(
      selections = SubscriptionOverviewFragmentSelections.overviewFields
    ).build()
  )

  /**
   * Applies the same pattern to the autopilot master portfolio, using
   * AutoPilotMasterPortfolioFragmentSelections.__root.
   */
  public val autoPilotMasterPortfolioSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AutoPilotMasterPortfolio",
      possibleTypes = listOf(
        "AutoPilotMasterPortfolio"
      )
    ).selections(
      selections = AutoPilotMasterPortfolioFragmentSelections.__root
    ).build()
  )

  /**
   * No top-level portfolio field uses notNull, portfolioKey included. Seven of the eleven descend
   * into a nested list declared above, while portfolioKey, createdAt, visibility and unlocked are
   * read without sub-selections.
   */
  public val portfolioFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "team",
      type = Team.type
    ).selections(
      selections = teamFragmentSelections
    ).build(),
    CompiledField.Builder(
      name = "portfolioKey",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = PortfolioTag.type.list()
    ).selections(
      selections = tagSelections
    ).build(),
    CompiledField.Builder(
      name = "stats",
      type = PortfolioStats.type
    ).selections(
      selections = performanceFields
    ).build(),
    CompiledField.Builder(
      name = "links",
      type = Link.type.list()
    ).selections(
      selections = linkFragmentSelections
    ).build(),
    CompiledField.Builder(
      name = "holdingsConnection",
      type = PortfolioHoldingsConnection.type
    ).selections(
      selections = holdingsSelections
    ).build(),
    CompiledField.Builder(
      name = "subscriberOverview",
      type = SubscriberOverview.type
    ).selections(
      selections = subscriberOverviewSelections
    ).build(),
    CompiledField.Builder(
      name = "autoPilotMasterPortfolio",
      type = AutoPilotMasterPortfolio.objectType
    ).selections(
      selections = autoPilotMasterPortfolioSelections
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = PortfolioVisibility.type
    ).build(),
    CompiledField.Builder(
      name = "unlocked",
      type = GraphQLBoolean.type
    ).build()
  )
}
