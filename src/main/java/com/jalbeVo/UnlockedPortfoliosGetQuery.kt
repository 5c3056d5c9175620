/*
 * Describes the unlockedPortfoliosGet GraphQL query for the Apollo Kotlin runtime, which sends an
 * optional UnlockedPortfoliosGetInput and parses the reply into a list of PortfolioFragment
 * wrappers. serializeVariables writes the input only when it is Present, and adapter() decodes the
 * response JSON. rootField exposes the selection tree, rooted at Query, for the normalized cache.
 * In Data, both the list and its entries are nullable.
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
import com.jalbeVo.adapter.UnlockedPortfoliosGetQuery_ResponseAdapter
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.selections.UnlockedPortfoliosGetQuerySelections
import com.jalbeVo.type.UnlockedPortfoliosGetInput
import com.jalbeVo.type.adapter.UnlockedPortfoliosGetInput_InputAdapter

@Suppress("ClassOrdering", "EnumOrdering", "InterfaceOrdering", "Warnings")
public data class UnlockedPortfoliosGetQuery(
  public val input: Optional<UnlockedPortfoliosGetInput?> = Optional.Absent,
) : Query<UnlockedPortfoliosGetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Absent leaves the input key out of the variables, while Present(null) writes an explicit
    // null.
    if (input is Optional.Present) {
      writer.name("input")
      UnlockedPortfoliosGetInput_InputAdapter.obj().nullable().present()
      .toJson(writer, customScalarAdapters, (input as Optional.Present))
    }
  }

  override fun adapter(): Adapter<Data> = UnlockedPortfoliosGetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = com.jalbeVo.type.Query.type)
      .selections(UnlockedPortfoliosGetQuerySelections.selections)
      .build()

  public data class Data(
    public val unlockedPortfoliosGet: List<UnlockedPortfoliosGet?>?,
  ) : Query.Data

  public data class UnlockedPortfoliosGet(
    public val __typename: String,
    public val portfolioFragment: PortfolioFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6459e2a904a167e04e4362477f2137e8d1adebf2aa7ace5fbd6bd1c26579a20d"

    /**
     * Holds portfolioFragment plus every fragment it spreads, directly or through
     * teamItemFragment, because each spread must be defined in the same document. The performance
     * spans, includeIntraday: true and the empty aggregateRisk input are literals in the text, not
     * variables. Changing them means editing this string together with the selections and the
     * response adapter that read the result.
     */
    public const val OPERATION_DOCUMENT: String =
        "query unlockedPortfoliosGet(${'$'}input: UnlockedPortfoliosGetInput) { unlockedPortfoliosGet(input: ${'$'}input) { __typename ...portfolioFragment } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }"

    public const val OPERATION_NAME: String = "unlockedPortfoliosGet"
  }
}
