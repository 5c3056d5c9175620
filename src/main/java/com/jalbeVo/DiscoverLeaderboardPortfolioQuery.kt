/*
 * Describes a GraphQL query that takes one StatsLeaderboardsInput and reads the discover
 * portfolio's stats leaderboards. serializeVariables writes that input under the name the document
 * declares, and DOCUMENT carries the query plus every fragment it reaches. The adapter from
 * adapter() turns the reply into Data, then DiscoverPortfolio, then StatsLeaderboards, which holds
 * a StatsLeaderboardsFragment. Equality and hashing of the query depend only on the input value.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.DiscoverLeaderboardPortfolioQuery_ResponseAdapter
import com.jalbeVo.fragment.StatsLeaderboardsFragment
import com.jalbeVo.selections.DiscoverLeaderboardPortfolioQuerySelections
import com.jalbeVo.type.StatsLeaderboardsInput
import com.jalbeVo.type.adapter.StatsLeaderboardsInput_InputAdapter

/**
 * query discover leaderboard portfolio
 */
class DiscoverLeaderboardPortfolioQuery(
  val leaderBoardInput: StatsLeaderboardsInput
) : Query<DiscoverLeaderboardPortfolioQuery.Data> {
  override fun adapter(): Adapter<Data> =
      DiscoverLeaderboardPortfolioQuery_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The key must match the $leaderBoardInput variable in DOCUMENT. Renaming one without the
    // other leaves the required variable without a value.
    writer.name("leaderBoardInput")
    // Hands the input's body to its input adapter and passes on the custom scalar adapters, so
    // custom scalars inside the input can be encoded.
    StatsLeaderboardsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, leaderBoardInput)
  }

  /**
   * Builds the root field as "data" of the schema's Query type, with the selections under
   * discoverPortfolio taken from the selections object. Those selections must stay in step with
   * what DOCUMENT requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
    ).selections(DiscoverLeaderboardPortfolioQuerySelections.discoverPortfolioSelections).build()

  override fun toString(): String =
      "DiscoverLeaderboardPortfolioQuery(leaderBoardInput=" + leaderBoardInput + ")"

  /**
   * Two queries are equal exactly when their inputs are equal by StatsLeaderboardsInput's own
   * equals. hashCode below uses the same single value, so the two agree.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DiscoverLeaderboardPortfolioQuery) return false

    if (leaderBoardInput != other.leaderBoardInput) return false

    return true
  }

  override fun hashCode(): Int = leaderBoardInput.hashCode()

  companion object {
    // id(), document() and name() return these companion values unchanged, so every instance
    // reports the same identifier, text and name. DOCUMENT defines statsLeaderboardsFragment, and
    // GraphQL needs a definition for every fragment spread in the same document. It therefore also
    // defines portfolioFragment and each fragment that one spreads.
    const val OPERATION_ID: String =
        "5f946ff5c4577d32cb606e7b6cbf4bbc2929870d0bd769ed44dfeb15e663a3ea"

    /**
     * The minimized GraphQL document sent to the server.
     */
    val DOCUMENT: String =
        "query discoverLeaderboardPortfolio(\$leaderBoardInput: StatsLeaderboardsInput!) { discoverPortfolio { statsLeaderboards(input: \$leaderBoardInput) { __typename ...statsLeaderboardsFragment } } }  fragment statsLeaderboardFragment on StatsLeaderboard { statsColumn portfolioKeys }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }  fragment statsLeaderboardsFragment on StatsLeaderboards { leaderboards { __typename ...statsLeaderboardFragment } allPortfolios { __typename ...portfolioFragment } }"

    val OPERATION_NAME: String = "discoverLeaderboardPortfolio"
  }

  class Data(
    val discoverPortfolio: DiscoverPortfolio?
  ) : Query.Data {
    override fun toString(): String = "Data(discoverPortfolio=" + discoverPortfolio + ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (discoverPortfolio != other.discoverPortfolio) return false

      return true
    }

    override fun hashCode(): Int = discoverPortfolio?.hashCode() ?: 0
  }

  class DiscoverPortfolio(
    val statsLeaderboards: StatsLeaderboards?
  ) {
    override fun toString(): String = "DiscoverPortfolio(statsLeaderboards=" + statsLeaderboards + ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DiscoverPortfolio) return false

      if (statsLeaderboards != other.statsLeaderboards) return false

      return true
    }

    /**
     * A null statsLeaderboards hashes to 0, so two wrappers that both lack it are equal and hash
     * alike.
     */
    override fun hashCode(): Int = statsLeaderboards?.hashCode() ?: 0
  }

  /**
   * Unlike the other wrapper classes, this constructor takes the fragment first and __typename
   * second, so positional calls must follow that order. Both arguments are stored unchanged in
   * read-only properties.
   */
  class StatsLeaderboards(
    statsLeaderboardsFragment: StatsLeaderboardsFragment,
    __typename: String
  ) {
    val __typename: String = __typename

    val statsLeaderboardsFragment: StatsLeaderboardsFragment = statsLeaderboardsFragment

    override fun toString(): String =
        "StatsLeaderboards(__typename=" + __typename + ", statsLeaderboardsFragment=" +
        statsLeaderboardsFragment + ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StatsLeaderboards) return false

      if (__typename != other.__typename) return false
      if (statsLeaderboardsFragment != other.statsLeaderboardsFragment) return false

      return true
    }

    /**
     * The hash is 31 times the __typename hash plus the fragment hash, covering the same two
     * fields that equals compares.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31*result + statsLeaderboardsFragment.hashCode()
      return result
    }
  }
}
