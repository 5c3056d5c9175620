/*
 * Defines a GraphQL query, run through Apollo, that fetches popular portfolios for one input and
 * returns each one as a typename plus portfolio fragment data. The query object gives its name, id
 * and fixed document text, and writes its single variable as JSON through the input adapter. It
 * also returns a response adapter that parses the reply into the nested Data, DiscoverPortfolio
 * and Popular classes. rootField links the root "data" field to the generated selection set, so a
 * response is read against the fields the document requests.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.DiscoverPopularPortfolioQuery_ResponseAdapter
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.selections.DiscoverPopularPortfolioQuerySelections
import com.jalbeVo.type.DiscoverPortfolioInput
import com.jalbeVo.type.adapter.DiscoverPortfolioInput_InputAdapter

data class DiscoverPopularPortfolioQuery(
  val popularInput: DiscoverPortfolioInput,
) : Query<DiscoverPopularPortfolioQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This key must match the $popularInput variable declared in OPERATION_DOCUMENT, or the value
    // will not bind to it. The name is written before the value the adapter emits, and
    // withDefaultValues is not consulted.
    writer.name("popularInput")
    DiscoverPortfolioInput_InputAdapter.obj().toJson(writer, customScalarAdapters, popularInput)
  }

  override fun adapter(): Adapter<Data> = DiscoverPopularPortfolioQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
      )
    .selections(selections = DiscoverPopularPortfolioQuerySelections.rootSelections)
    .build()

  /**
   * Nulls can appear at three levels (discoverPortfolio, the popular list, and each list element),
   * so callers must check every one.
   */
  data class Data(
    val discoverPortfolio: DiscoverPortfolio?,
  ) : Query.Data

  data class DiscoverPortfolio(
    val popular: List<Popular?>?,
  )

  /**
   * __typename is kept next to the fragment data because the document spreads portfolioFragment
   * beneath it.
   */
  data class Popular(
    val __typename: String,
    val portfolioFragment: PortfolioFragment,
  )

  companion object {
    /**
     * id() returns this fixed string unchanged.
     */
    const val OPERATION_ID: String =
        "aec489028948b36a69fe0f9e0683561661d47005e69329c95bd3595184557a4a"

    /**
     * The text carries every fragment that is spread, including those reached only through other
     * fragments, such as disclaimerFragment. ${'$'} writes a literal dollar sign inside the raw
     * string. The performance spans and the intraday flag are fixed here, so only popularInput
     * varies between requests.
     */
    const val OPERATION_DOCUMENT: String =
        """query discoverPopularPortfolio(${'$'}popularInput: DiscoverPortfolioInput!) { discoverPortfolio { popular(input: ${'$'}popularInput) { __typename ...portfolioFragment } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }"""

    const val OPERATION_NAME: String = "discoverPopularPortfolio"
  }
}
