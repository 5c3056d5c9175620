/*
 * Describes one GraphQL query that fetches, under a single discoverPortfolio field, tagged,
 * trending, popular and new portfolio lists, stats leaderboards, one team and a layout ordering.
 * Callers build the query from five required inputs and an optional team key. serializeVariables
 * turns these into the JSON variables sent with OPERATION_DOCUMENT, and adapter() parses the reply
 * into the nested Data classes. Each result type keeps the server's __typename next to the
 * fragment object that holds its fields, and three of the lists share the same portfolio fragment
 * shape.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.DiscoverPortfolioQuery_ResponseAdapter
import com.jalbeVo.fragment.LayoutOrderingFragment
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.fragment.StatsLeaderboardsFragment
import com.jalbeVo.fragment.TagsPortfolioFragment
import com.jalbeVo.fragment.TeamFragment
import com.jalbeVo.selections.DiscoverPortfolioQuerySelections
import com.jalbeVo.type.DiscoverPortfolioInput
import com.jalbeVo.type.DiscoverPortfolioTagsInput
import com.jalbeVo.type.StatsLeaderboardsInput
import com.jalbeVo.type.adapter.DiscoverPortfolioInput_InputAdapter
import com.jalbeVo.type.adapter.DiscoverPortfolioTagsInput_InputAdapter
import com.jalbeVo.type.adapter.StatsLeaderboardsInput_InputAdapter

/**
 * Holds the query variables. teamKeyDeeplink defaults to Optional.Absent so callers may leave it
 * out. The other five must always be given, because the document declares their types with a
 * trailing ! (non-null).
 */
data class DiscoverPortfolioQuery(
  val taggedInput: DiscoverPortfolioTagsInput,
  val popularInput: DiscoverPortfolioInput,
  val trendingInput: DiscoverPortfolioInput,
  val newInput: DiscoverPortfolioInput,
  val leaderBoardInput: StatsLeaderboardsInput,
  val teamKeyDeeplink: Optional<Int?> = Optional.Absent
) : com.apollographql.apollo.api.Query<DiscoverPortfolioQuery.Data> {
  /**
   * The identity methods id, document and name each return a companion constant unchanged.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Each writer.name call must come right before the value it labels, since the writer pairs a
    // name with the next value written. The key strings are the document's variable names without
    // the dollar sign.
    writer.name("taggedInput")
    DiscoverPortfolioTagsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, taggedInput)
    writer.name("popularInput")
    // One input adapter serves popularInput, trendingInput and newInput because all three have the
    // DiscoverPortfolioInput type. They differ only in which document field consumes them.
    DiscoverPortfolioInput_InputAdapter.obj().toJson(writer, customScalarAdapters, popularInput)
    writer.name("trendingInput")
    DiscoverPortfolioInput_InputAdapter.obj().toJson(writer, customScalarAdapters, trendingInput)
    writer.name("newInput")
    DiscoverPortfolioInput_InputAdapter.obj().toJson(writer, customScalarAdapters, newInput)
    writer.name("leaderBoardInput")
    StatsLeaderboardsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, leaderBoardInput)
    // Optional variable is only written when a value was supplied
    if (teamKeyDeeplink is Optional.Present) {
      writer.name("teamKeyDeeplink")
      // Optional.Present(null) also reaches this line and writes an explicit null, whereas Absent
      // leaves the key out entirely. NullableIntAdapter.present() unwraps the Optional before
      // writing the Int or null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, teamKeyDeeplink)
    }
  }

  /**
   * The response is parsed into Data by the matching response adapter, with obj() making it read a
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = DiscoverPortfolioQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type. rootSelections lists the
   * fields this query selects beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  )
    .selections(DiscoverPortfolioQuerySelections.rootSelections)
    .build()

  /**
   * Holds the whole reply. discoverPortfolio is null when the server returns null for that field.
   */
  data class Data(
    val discoverPortfolio: DiscoverPortfolio?
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Every list here is nullable and may also hold null entries, so a consumer must handle both a
   * missing list and gaps inside it. For example, tagged = [null, x] is a valid value.
   */
  data class DiscoverPortfolio(
    val tagged: List<Tagged?>?,
    val trending: List<Trending?>?,
    val popular: List<Popular?>?,
    val statsLeaderboards: StatsLeaderboards?,
    val new: List<New?>?,
    val teamGet: TeamGet?,
    val layoutOrdering: List<LayoutOrdering?>?
  )

  /**
   * Tagged wraps tagsPortfolioFragment, which in the document carries a tag, a priority and its
   * own list of portfolios.
   */
  data class Tagged(
    val __typename: String,
    val tagsPortfolioFragment: TagsPortfolioFragment
  )

  /**
   * Trending, Popular and New have the same shape, each wrapping PortfolioFragment. They remain
   * distinct classes, so an item from one list is not typed as an item of the others.
   */
  data class Trending(
    val __typename: String,
    val portfolioFragment: PortfolioFragment
  )

  data class Popular(
    val __typename: String,
    val portfolioFragment: PortfolioFragment
  )

  data class StatsLeaderboards(
    val __typename: String,
    val statsLeaderboardsFragment: StatsLeaderboardsFragment
  )

  data class New(
    val __typename: String,
    val portfolioFragment: PortfolioFragment
  )

  /**
   * teamGet is requested with teamKey bound to teamKeyDeeplink, and the whole field is nullable in
   * DiscoverPortfolio.
   */
  data class TeamGet(
    val __typename: String,
    val teamFragment: TeamFragment
  )

  data class LayoutOrdering(
    val __typename: String,
    val layoutOrderingFragment: LayoutOrderingFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "c6bf5229b01a3cfa19cb03e957ee9afd426f014ff2f6464f61222e613afcdbf4"

    /**
     * Holds the full query text followed by every fragment it spreads. Each ${'$'} yields a
     * literal dollar sign, since a bare $ would start a Kotlin string template, so
     * ${'$'}taggedInput becomes $taggedInput in the string.
     */
    const val OPERATION_DOCUMENT: String =
        "query discoverPortfolio(${'$'}taggedInput: DiscoverPortfolioTagsInput!, ${'$'}popularInput: DiscoverPortfolioInput!, ${'$'}trendingInput: DiscoverPortfolioInput!, ${'$'}newInput: DiscoverPortfolioInput!, ${'$'}leaderBoardInput: StatsLeaderboardsInput!, ${'$'}teamKeyDeeplink: Int) { discoverPortfolio { tagged(input: ${'$'}taggedInput) { __typename ...tagsPortfolioFragment } trending(input: ${'$'}trendingInput) { __typename ...portfolioFragment } popular(input: ${'$'}popularInput) { __typename ...portfolioFragment } statsLeaderboards(input: ${'$'}leaderBoardInput) { __typename ...statsLeaderboardsFragment } new(input: ${'$'}newInput) { __typename ...portfolioFragment } teamGet(input: { teamKey: ${'$'}teamKeyDeeplink } ) { __typename ...teamFragment } layoutOrdering { __typename ...layoutOrderingFragment } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }  fragment tagsPortfolioFragment on TagsPortfolio { tag priority portfolios { __typename ...portfolioFragment } }  fragment statsLeaderboardFragment on StatsLeaderboard { statsColumn portfolioKeys }  fragment statsLeaderboardsFragment on StatsLeaderboards { leaderboards { __typename ...statsLeaderboardFragment } allPortfolios { __typename ...portfolioFragment } }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  fragment perk on ProductPerk { teamKey description isIncluded }  fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  fragment teamFragment on Team { teamKey title description createdAt companyUrl companyImageUrl formADVPart2BUrl deeplinkUrl links { __typename ...linkFragment } portfolios { __typename ...portfolioFragment } subscriberOverview { __typename ...subscriptionOverviewFragment } product { __typename ...productPortfolioFragment } disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment layoutOrderingFragment on DiscoverCategory { discoverCategoryType tagName }"

    /**
     * Equals the operation name written after query in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "discoverPortfolio"
  }
}
