/*
 * Builds the GraphQL query that lists teams matching a caller-built TeamsGetInput. The whole input
 * is forwarded unchanged to teamsGet. Each returned team is parsed through teamFragment, which
 * pulls in the team's links, portfolios, subscriber overview, product and disclaimer. The runtime
 * sends the operation using document(), name() and id(). It writes the one variable through
 * serializeVariables() and decodes the reply into Data → TeamsGet → Team using adapter().
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.TeamsGetQuery_ResponseAdapter
import com.jalbeVo.fragment.TeamFragment
import com.jalbeVo.selections.TeamsGetQuerySelections
import com.jalbeVo.type.TeamsGetInput
import com.jalbeVo.type.adapter.TeamsGetInput_InputAdapter

/**
 * A data class, so queries with equal input compare and hash equal.
 */
public data class TeamsGetQuery(
  public val input: TeamsGetInput,
) : Query<TeamsGetQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // "input" must match the $input variable declared in OPERATION_DOCUMENT; withDefaultValues is
    // not read.
    writer.name("input")
    TeamsGetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Returns the response adapter that turns the JSON reply into Data.
   */
  public override fun adapter(): Adapter<Data> = TeamsGetQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the runtime the root Query type with this operation's selection set.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
      ).selections(TeamsGetQuerySelections.rootSelections).build()

  public data class Data(
    public val teamsGet: TeamsGet?,
  ) : Query.Data

  /**
   * The list and each entry may be null; a null entry stays in the list as null.
   */
  public data class TeamsGet(
    public val teams: List<Team?>?,
  )

  /**
   * __typename is requested with the fragment spread; the fragment's own fields land in
   * teamFragment.
   */
  public data class Team(
    public val __typename: String,
    public val teamFragment: TeamFragment,
  )

  public companion object {
    /**
     * teamFragment nests portfolioFragment, which itself uses teamItemFragment,
     * disclaimerFragment, linkFragment and others. Every one of them must be defined here, or the
     * document would reference an unknown fragment. Performance is always requested with
     * includeIntraday true and the fixed span list from ALL_TIME down to ONE_WEEK. aggregateRisk
     * gets an empty input object. Fragment order in the string does not affect the GraphQL
     * request.
     */
    private val OPERATION_DOCUMENT: String =
        "query teamsGet(${'$'}input: TeamsGetInput!) { teamsGet(input: ${'$'}input) { teams { __typename ...teamFragment } } }  " +
        "fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  " +
        "fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  " +
        "fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  " +
        "fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  " +
        "fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  " +
        "fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }  " +
        "fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  " +
        "fragment perk on ProductPerk { teamKey description isIncluded }  " +
        "fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  " +
        "fragment teamFragment on Team { teamKey title description createdAt companyUrl companyImageUrl formADVPart2BUrl deeplinkUrl links { __typename ...linkFragment } portfolios { __typename ...portfolioFragment } subscriberOverview { __typename ...subscriptionOverviewFragment } product { __typename ...productPortfolioFragment } disclaimerPortfolio { __typename ...disclaimerFragment } }"
    /**
     * The identifier id() reports, which the Apollo runtime can send instead of the full document.
     */
    private const val OPERATION_ID: String =
        "1d24d0b058e6ed884ed5b90f7082177fcaa4a4eae747b4fb0251aef49ffa30bf"

    /**
     * Public so other code can refer to the operation by name; it equals the name after "query" in
     * the document.
     */
    public const val OPERATION_NAME: String = "teamsGet"
  }
}
