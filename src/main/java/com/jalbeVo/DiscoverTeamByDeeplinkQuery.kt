/*
 * Defines a GraphQL query that fetches one team through discoverPortfolio.teamGet, with its links,
 * portfolios, subscriber overview, product and disclaimer. The team is chosen by an optional
 * integer key. The runtime uses id, document and name to send the operation, serializeVariables to
 * write the key only when one was supplied, and adapter to parse the reply into Data,
 * DiscoverPortfolio and TeamGet. rootField links the "data" root to the prepared selections.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.DiscoverTeamByDeeplinkQuery_ResponseAdapter
import com.jalbeVo.fragment.TeamFragment
import com.jalbeVo.selections.DiscoverTeamByDeeplinkQuerySelections

/**
 * Optional separates "not given" from "given as null": the default Absent sends no teamKeyDeeplink
 * entry, Optional.Present(null) sends an explicit JSON null, and Optional.Present(42) sends 42.
 */
data class DiscoverTeamByDeeplinkQuery(val teamKeyDeeplink: Optional<Int?> = Optional.Absent) : Query<DiscoverTeamByDeeplinkQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is not read; only the Absent or Present state decides what gets written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
        // teamKeyDeeplink is a val, so this check smart-casts it; when the key is Absent, nothing
        // is written and the variable stays unset on the server.
        if(teamKeyDeeplink is Optional.Present) {
          writer.name("teamKeyDeeplink")
          // present() wraps NullableIntAdapter to unwrap the Present value, so a null inside it is
          // written as JSON null rather than skipped.
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, teamKeyDeeplink)
        }
  }

  /**
   * Parses the "data" object into Data, including the full teamFragment contents.
   */
  override fun adapter(): Adapter<Data> =
      DiscoverTeamByDeeplinkQuery_ResponseAdapter.Data.obj(false)

  /**
   * Root named "data" and typed as the schema Query type, the same starting point the response
   * adapter reads from.
   */
  override fun rootField(): CompiledField {
        val __root = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
      ).selections(DiscoverTeamByDeeplinkQuerySelections.rootSelections).build()
        return __root
  }

  data class Data(
     val discoverPortfolio: DiscoverPortfolio?
  ) : Query.Data

  /**
   * teamGet is nullable, so a missing or unmatched team comes back as null rather than an error in
   * this type.
   */
  data class DiscoverPortfolio(
     val teamGet: TeamGet?
  )

  /**
   * teamFragment is non-null, so any non-null teamGet always holds the fragment's parsed fields.
   */
  data class TeamGet(
     val __typename: String,
     val teamFragment: TeamFragment
  )

  companion object {
    /**
     * Returned by id(); change it together with OPERATION_DOCUMENT so the two stay matched.
     */
    const val OPERATION_ID: String = "3733d9120e7afcf35f57ae5438374c23a853325b63ef4f078abaab766e51aee0"

    const val OPERATION_NAME: String = "discoverTeamByDeeplink"

    /**
     * Ten fragments are defined, everything teamFragment reaches, and perk is reused for both
     * freePerks and paidPerks; the variable is passed as the teamKey field of an inline input
     * object, and under GraphQL rules an unset variable leaves that field out.
     */
    const val OPERATION_DOCUMENT: String = "query discoverTeamByDeeplink(\$teamKeyDeeplink: Int) { discoverPortfolio { teamGet(input: { teamKey: \$teamKeyDeeplink } ) { __typename ...teamFragment } } }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  fragment perk on ProductPerk { teamKey description isIncluded }  fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  fragment teamFragment on Team { teamKey title description createdAt companyUrl companyImageUrl formADVPart2BUrl deeplinkUrl links { __typename ...linkFragment } portfolios { __typename ...portfolioFragment } subscriberOverview { __typename ...subscriptionOverviewFragment } product { __typename ...productPortfolioFragment } disclaimerPortfolio { __typename ...disclaimerFragment } }"
  }
}
