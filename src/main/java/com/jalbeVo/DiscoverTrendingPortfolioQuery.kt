/*
 * Defines a GraphQL query that fetches trending portfolios for one DiscoverPortfolioInput, in the
 * form the Apollo runtime uses to send and parse it. The runtime takes DOCUMENT and OPERATION_ID
 * to build the request and calls serializeVariables to write trendingInput, the only variable. It
 * then uses adapter() and rootField() to turn the JSON response into Data. Data nests
 * DiscoverPortfolio, whose trending list holds Trending entries that each pair the object's
 * __typename with a PortfolioFragment read from the same JSON object.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.DiscoverTrendingPortfolioQuery_ResponseAdapter
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.selections.DiscoverTrendingPortfolioQuerySelections
import com.jalbeVo.type.DiscoverPortfolioInput
import com.jalbeVo.type.adapter.DiscoverPortfolioInput_InputAdapter

/**
 * As a data class, two queries with equal trendingInput values are equal and share a hash code.
 */
data class DiscoverTrendingPortfolioQuery(
  val trendingInput: DiscoverPortfolioInput,
) : Query<DiscoverTrendingPortfolioQuery.Data> {
  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = "discoverTrendingPortfolio"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variable is always written and withDefaultValues is not consulted, because the document
    // declares $trendingInput as non-null (DiscoverPortfolioInput!).
    writer.name("trendingInput")
    DiscoverPortfolioInput_InputAdapter.obj().toJson(writer, customScalarAdapters, trendingInput)
  }

  /**
   * Parses the response body into Data, including the nested fragment fields.
   */
  override fun adapter(): Adapter<Data> = DiscoverTrendingPortfolioQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the runtime the response's field tree, rooted at a field named data of the schema's
   * Query type, with the selections taken from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(DiscoverTrendingPortfolioQuerySelections.rootSelections)
  .build()

  /**
   * discoverPortfolio is nullable, so a null value for it in the response parses to null here
   * instead of failing.
   */
  data class Data(
    val discoverPortfolio: DiscoverPortfolio?,
  ) : Query.Data

  /**
   * Both the whole list and single entries may be null, so callers must handle both cases.
   */
  data class DiscoverPortfolio(
    val trending: List<Trending?>?,
  )

  /**
   * __typename is kept beside the fragment because the document requests it next to the
   * ...portfolioFragment spread.
   */
  data class Trending(
    val __typename: String,
    val portfolioFragment: PortfolioFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "12b583a92fe56732784d9e29eefb5d7ec867ed1a7b5376e0e7869b34cf03379a"

    /**
     * ${'$'} yields a literal dollar sign, so $trendingInput is not treated as a Kotlin template.
     * The text carries every fragment that portfolioFragment uses, directly or nested, so the
     * spread can resolve. The performance spans and includeIntraday are fixed inline and cannot be
     * changed through variables.
     */
    val DOCUMENT: String =
        "query discoverTrendingPortfolio(${'$'}trendingInput: DiscoverPortfolioInput!) { discoverPortfolio { trending(input: ${'$'}trendingInput) { __typename ...portfolioFragment } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }"
  }
}
