/*
 * Builds the GraphQL marketPlaceSearch query from one MarketPlaceSearchInput and describes how the
 * server's reply is read back. serializeVariables writes that input as the only variable.
 * document() supplies the query text and adapter() returns the parser that turns the JSON reply
 * into Data. In Data, the optional MarketPlaceSearch holds nullable lists of teams and portfolios
 * plus a private portfolio, and each of these pairs a __typename with a fragment model. Equality
 * and hashing of the query depend only on input, so two queries with equal inputs compare equal.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.MarketPlaceSearchQuery_ResponseAdapter
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.fragment.TeamFragment
import com.jalbeVo.selections.MarketPlaceSearchQuerySelections
import com.jalbeVo.type.MarketPlaceSearchInput
import com.jalbeVo.type.adapter.MarketPlaceSearchInput_InputAdapter

/**
 * The only state is the immutable input, and every method that reads state uses that one value.
 */
class MarketPlaceSearchQuery(
  val input: MarketPlaceSearchInput,
) : Query<MarketPlaceSearchQuery.Data> {
  /**
   * obj() wraps the generated Data response adapter for reading an object, so the JSON reply is
   * parsed into Data, MarketPlaceSearch and the fragment models.
   */
  override fun adapter(): Adapter<Data> = MarketPlaceSearchQuery_ResponseAdapter.Data.obj()

  /**
   * The operation is followed by every fragment it uses, directly or through nesting, and \$ keeps
   * $input a literal GraphQL variable rather than Kotlin interpolation. The performance field has
   * fixed arguments: intraday data included and ten spans from ALL_TIME down to ONE_WEEK.
   * aggregateRisk gets an empty input object. Editing a fragment here without matching the
   * fragment classes and response adapter would break parsing.
   */
  override fun document(): String = "query marketPlaceSearch(\$input: MarketPlaceSearchInput!) { marketPlaceSearch(input: \$input) { teams { __typename ...teamFragment } portfolios { __typename ...portfolioFragment } privatePortfolio { __typename ...portfolioFragment } } }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  fragment perk on ProductPerk { teamKey description isIncluded }  fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  fragment teamFragment on Team { teamKey title description createdAt companyUrl companyImageUrl formADVPart2BUrl deeplinkUrl links { __typename ...linkFragment } portfolios { __typename ...portfolioFragment } subscriberOverview { __typename ...subscriptionOverviewFragment } product { __typename ...productPortfolioFragment } disclaimerPortfolio { __typename ...disclaimerFragment } }"

  /**
   * The identity check short-circuits, and after that only input decides, so two instances built
   * from equal inputs are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarketPlaceSearchQuery) return false
    if (input != other.input) return false
    return true
  }

  /**
   * Uses input alone so that it agrees with equals.
   */
  override fun hashCode(): Int = input.hashCode()

  /**
   * Returns the same constant for every instance whatever the input, unlike equals and hashCode.
   */
  override fun id(): String = "ca8a4e97fba298957f5cf30abce7d417652eee7993869195f9abf17d41dbb39b"

  /**
   * Matches the operation name written in document().
   */
  override fun name(): String = "marketPlaceSearch"

  /**
   * Writes one key, "input", then delegates the value to the input object adapter. The name must
   * come before the value so the writer pairs them. withKeys is not read here.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withKeys: Boolean,
  ) {
    writer.name("input")
    MarketPlaceSearchInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Builds the root field named "data" on the schema's Query type and attaches the generated
   * selection tree for marketPlaceSearch.
   */
  override fun rootField(): CompiledField {
    val type: ObjectType = com.jalbeVo.type.Query.type
    val builder = CompiledField.Builder(
      name = "data",
      type = type,
    )
    return builder.selections(MarketPlaceSearchQuerySelections.__marketPlaceSearch).build()
  }

  override fun toString(): String = "MarketPlaceSearchQuery(input=$input)"

  /**
   * Top-level result; marketPlaceSearch is nullable, so the server may return no search result at
   * all.
   */
  class Data(
    val marketPlaceSearch: MarketPlaceSearch?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (marketPlaceSearch != other.marketPlaceSearch) return false
      return true
    }

    /**
     * A null marketPlaceSearch hashes to 0.
     */
    override fun hashCode(): Int = marketPlaceSearch?.hashCode() ?: 0

    override fun toString(): String = "Data(marketPlaceSearch=$marketPlaceSearch)"
  }

  /**
   * Both lists and their elements are nullable, so callers must handle a missing list as well as
   * null entries.
   */
  class MarketPlaceSearch(
    val teams: List<Team?>?,
    val portfolios: List<Portfolio?>?,
    val privatePortfolio: PrivatePortfolio?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MarketPlaceSearch) return false
      if (teams != other.teams) return false
      if (portfolios != other.portfolios) return false
      if (privatePortfolio != other.privatePortfolio) return false
      return true
    }

    /**
     * Combines the three fields with multiplier 31, and a null field counts as 0. If all three are
     * null: 0, then 31*0+0=0, then 0 again, giving 0.
     */
    override fun hashCode(): Int {
      var result = teams?.hashCode() ?: 0
      result = 31 * result + (portfolios?.hashCode() ?: 0)
      result = 31 * result + (privatePortfolio?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "MarketPlaceSearch(" +
      "teams=$teams, " +
      "portfolios=$portfolios, " +
      "privatePortfolio=$privatePortfolio)"
  }

  /**
   * Same shape as Portfolio but a distinct type. Equality compares both __typename and the
   * portfolio fragment.
   */
  class PrivatePortfolio(
    val __typename: String,
    val portfolioFragment: PortfolioFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PrivatePortfolio) return false
      if (__typename != other.__typename) return false
      if (portfolioFragment != other.portfolioFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + portfolioFragment.hashCode()
      return result
    }

    override fun toString(): String = "PrivatePortfolio(" +
      "__typename=${__typename}, " +
      "portfolioFragment=$portfolioFragment)"
  }

  /**
   * One element of the portfolios list: the concrete __typename plus the fields read through
   * portfolioFragment.
   */
  class Portfolio(
    val __typename: String,
    val portfolioFragment: PortfolioFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Portfolio) return false
      if (__typename != other.__typename) return false
      if (portfolioFragment != other.portfolioFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + portfolioFragment.hashCode()
      return result
    }

    override fun toString(): String = "Portfolio(" +
      "__typename=${__typename}, " +
      "portfolioFragment=$portfolioFragment)"
  }

  /**
   * One element of the teams list, combining __typename and the team fragment in equals and
   * hashCode.
   */
  class Team(
    val __typename: String,
    val teamFragment: TeamFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Team) return false
      if (__typename != other.__typename) return false
      if (teamFragment != other.teamFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + teamFragment.hashCode()
      return result
    }

    override fun toString(): String = "Team(" +
      "__typename=${__typename}, " +
      "teamFragment=$teamFragment)"
  }

  /**
   * Empty; it gives the class a Companion object that extension members can target.
   */
  companion object
}
