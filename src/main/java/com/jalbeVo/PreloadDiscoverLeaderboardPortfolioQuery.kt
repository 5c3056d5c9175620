/*
 * Builds the preloadDiscoverLeaderboardPortfolio query, which fetches three portfolio leaderboards
 * in one request, split by risk band. The low band covers LOW and LOWEST, medium covers MEDIUM,
 * and high covers HIGH and HIGHEST. All three bands share the caller's statsColumns, limit and
 * offset, and each is sorted by performance in descending order. serializeVariables writes those
 * three variables, adapter() parses the reply into Data, and rootField() gives the same shape as
 * compiled selections. Each band carries a statsLeaderboardsFragment with the leaderboards and the
 * full portfolio data behind them.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.PreloadDiscoverLeaderboardPortfolioQuery_ResponseAdapter
import com.jalbeVo.fragment.StatsLeaderboardsFragment
import com.jalbeVo.selections.PreloadDiscoverLeaderboardPortfolioQuerySelections
import com.jalbeVo.type.StatsColumn
import com.jalbeVo.type.adapter.StatsColumn_ResponseAdapter

data class PreloadDiscoverLeaderboardPortfolioQuery(
  val statsColumns: List<StatsColumn?>,
  val limit: Int,
  val offset: Int,
) : Query<PreloadDiscoverLeaderboardPortfolioQuery.Data> {
  override fun adapter(): Adapter<Data> = PreloadDiscoverLeaderboardPortfolioQuery_ResponseAdapter.Data.obj()

  /**
   * The three statsLeaderboards calls are aliased low, medium and high so one discoverPortfolio
   * field can return them side by side. With limit 20 and offset 40, each alias asks for up to 20
   * entries after the first 40 of its own band, so paging moves all three bands together. Every
   * fragment used, whether directly or through statsLeaderboardsFragment, is defined in the same
   * text.
   */
  override fun document(): String = "query preloadDiscoverLeaderboardPortfolio(${'$'}statsColumns: [StatsColumn]!, ${'$'}limit: Int!, ${'$'}offset: Int!) { discoverPortfolio { low: statsLeaderboards(input: { limit: ${'$'}limit offset: ${'$'}offset statsColumns: ${'$'}statsColumns sortBy: performance sortOrder: desc riskAssessments: [LOW,LOWEST] } ) { __typename ...statsLeaderboardsFragment } medium: statsLeaderboards(input: { limit: ${'$'}limit offset: ${'$'}offset statsColumns: ${'$'}statsColumns sortBy: performance sortOrder: desc riskAssessments: [MEDIUM] } ) { __typename ...statsLeaderboardsFragment } high: statsLeaderboards(input: { limit: ${'$'}limit offset: ${'$'}offset statsColumns: ${'$'}statsColumns sortBy: performance sortOrder: desc riskAssessments: [HIGH,HIGHEST] } ) { __typename ...statsLeaderboardsFragment } } }  fragment statsLeaderboardFragment on StatsLeaderboard { statsColumn portfolioKeys }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }  fragment statsLeaderboardsFragment on StatsLeaderboards { leaderboards { __typename ...statsLeaderboardFragment } allPortfolios { __typename ...portfolioFragment } }"

  override fun name(): String = "preloadDiscoverLeaderboardPortfolio"

  /**
   * This is a fixed literal, not derived from document() here, so the two must be changed
   * together.
   */
  override fun id(): String = "f6bfdd5cc319b78a21b84ba452dc7dc0c3a3fffa1b2fe869dc757de2751112d6"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("statsColumns")
    // The list itself is required, but its items may be null. The nullable wrapper writes a null
    // item as JSON null, and an empty list is written as [].
    StatsColumn_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, statsColumns)
    writer.name("limit")
    // limit and offset are plain non-null Ints, so zero or negative values are passed to the
    // server unchanged.
    IntAdapter.toJson(writer, customScalarAdapters, limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, offset)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  )
    .selections(
      selections = PreloadDiscoverLeaderboardPortfolioQuerySelections.discoverPortfolioSelections
    )
    .build()

  data class Data(
    val discoverPortfolio: DiscoverPortfolio?,
  ) : Query.Data

  /**
   * Each alias is nullable on its own, so one band can be null while the others still carry data.
   */
  data class DiscoverPortfolio(
    val low: Low?,
    val medium: Medium?,
    val high: High?,
  )

  /**
   * Low, Medium and High have the same shape. Code that treats every band alike has to read
   * statsLeaderboardsFragment from each of the three types separately.
   */
  data class Low(
    val __typename: String,
    val statsLeaderboardsFragment: StatsLeaderboardsFragment,
  )

  data class Medium(
    val __typename: String,
    val statsLeaderboardsFragment: StatsLeaderboardsFragment,
  )

  data class High(
    val __typename: String,
    val statsLeaderboardsFragment: StatsLeaderboardsFragment,
  )

  companion object {
  }
}
