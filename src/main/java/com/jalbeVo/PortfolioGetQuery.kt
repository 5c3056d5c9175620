/*
 * Describes the query that fetches one portfolio for the Apollo runtime, with its variable written
 * in the same optional way as in the availability query. The response adapter fills Data, then
 * PortfolioGet, then Portfolio. The portfolio's own fields are reached through PortfolioFragment
 * rather than being listed here. The document text carries every fragment it spreads, so it is
 * complete on its own.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.PortfolioGetQuery_ResponseAdapter
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.selections.PortfolioGetQuerySelections
import com.jalbeVo.type.PortfolioGetInput
import com.jalbeVo.type.adapter.PortfolioGetInput_InputAdapter

data class PortfolioGetQuery(
  val input: Optional<PortfolioGetInput?> = Optional.Absent,
) : Query<PortfolioGetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The variable is only written when it was explicitly set
    if (input is Optional.Present) {
      writer.name("input")
      // When input is Present(null), this writes "input": null. When input is Absent, the
      // enclosing check skips this call and the key never appears.
      PortfolioGetInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, input)
    }
  }

  override fun adapter(): Adapter<Data> = PortfolioGetQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the "data" root, typed as the schema's Query, to the generated selection set, so code
   * that walks the response field by field can match its keys.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(PortfolioGetQuerySelections.portfolioGetSelections).build()

  data class Data(
    val portfolioGet: PortfolioGet?,
  ) : Query.Data

  /**
   * Both this wrapper and its portfolio are nullable, so a missing portfolio can show up at either
   * level.
   */
  data class PortfolioGet(
    val portfolio: Portfolio?,
  )

  /**
   * Mirrors portfolio { __typename ...portfolioFragment }. __typename is always selected and
   * non-null, and the fragment is built from the same JSON object, so the portfolio's fields live
   * inside portfolioFragment.
   */
  data class Portfolio(
    val __typename: String,
    val portfolioFragment: PortfolioFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "e8240a87f6204173b922fea3af5d3d7ff428984c0717e7b325d460e4d39f0829"

    /**
     * The performance span list, includeIntraday: true and the empty aggregateRisk input are
     * written as literals in the fragment, not as variables. PortfolioGetInput therefore cannot
     * change them, and a different span list needs a different document.
     */
    val OPERATION_DOCUMENT: String
      get() = """query portfolioGet(${'$'}input: PortfolioGetInput) { portfolioGet(input: ${'$'}input) { portfolio { __typename ...portfolioFragment } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }"""

    const val OPERATION_NAME: String = "portfolioGet"
  }
}
