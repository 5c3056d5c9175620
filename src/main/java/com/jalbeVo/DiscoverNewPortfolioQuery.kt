/*
 * Describes a GraphQL query that takes a DiscoverPortfolioInput and reads the discover portfolio's
 * new entries, each as a full PortfolioFragment. The input is written as the newInput variable,
 * and DOCUMENT is sent together with the fragments that portfolioFragment depends on. The adapter
 * from adapter() builds Data, then DiscoverPortfolio, then a list of New. Two queries are equal
 * and hash alike when their inputs are equal.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.DiscoverNewPortfolioQuery_ResponseAdapter
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.selections.DiscoverNewPortfolioQuerySelections
import com.jalbeVo.type.DiscoverPortfolioInput
import com.jalbeVo.type.adapter.DiscoverPortfolioInput_InputAdapter

/**
 * query discover new
 */
class DiscoverNewPortfolioQuery(
  val newInput: DiscoverPortfolioInput
) : Query<DiscoverNewPortfolioQuery.Data> {
  override fun adapter(): Adapter<Data> = DiscoverNewPortfolioQuery_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Must match $newInput in DOCUMENT, where it is declared non-null. For that reason newInput is
    // always written, whatever withDefaultValues says.
    writer.name("newInput")
    DiscoverPortfolioInput_InputAdapter.obj().toJson(writer, customScalarAdapters, newInput)
  }

  /**
   * Unlike the other two discover queries, the selections come from rootSelections instead of a
   * discoverPortfolio list. The tree still has to match what DOCUMENT asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
    ).selections(DiscoverNewPortfolioQuerySelections.rootSelections).build()

  override fun toString(): String = "DiscoverNewPortfolioQuery(newInput=" + newInput + ")"

  /**
   * Equality looks only at newInput and relies on DiscoverPortfolioInput's equals. hashCode uses
   * the same value, so equal queries hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DiscoverNewPortfolioQuery) return false

    if (newInput != other.newInput) return false

    return true
  }

  override fun hashCode(): Int = newInput.hashCode()

  companion object {
    // id(), document() and name() return these companion values as they are. DOCUMENT's
    // performance selection fixes includeIntraday and a list of ten spans inside the text itself.
    // Changing those spans means editing the document string, not newInput.
    const val OPERATION_ID: String =
        "a7748a085a667ea1c46a9cbf34dcc854acaa8f7835fc3dd33218224a5780e577"

    /**
     * The minimized GraphQL document sent to the server.
     */
    val DOCUMENT: String =
        "query discoverNewPortfolio(\$newInput: DiscoverPortfolioInput!) { discoverPortfolio { new(input: \$newInput) { __typename ...portfolioFragment } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }"

    val OPERATION_NAME: String = "discoverNewPortfolio"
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

    /**
     * A null discoverPortfolio gives hash 0, and equals treats two nulls as equal, so replies
     * without it compare alike.
     */
    override fun hashCode(): Int = discoverPortfolio?.hashCode() ?: 0
  }

  /**
   * The Kotlin property is newPortfolios, while the GraphQL field is new, and toString prints it
   * under the label new. The list and its items can each be null, and equality compares the lists
   * item by item.
   */
  class DiscoverPortfolio(
    val newPortfolios: List<New?>?
  ) {
    override fun toString(): String = "DiscoverPortfolio(new=" + newPortfolios + ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DiscoverPortfolio) return false

      if (newPortfolios != other.newPortfolios) return false

      return true
    }

    override fun hashCode(): Int = newPortfolios?.hashCode() ?: 0
  }

  class New(
    val __typename: String,
    val portfolioFragment: PortfolioFragment
  ) {
    override fun toString(): String =
        "New(__typename=" + __typename + ", portfolioFragment=" + portfolioFragment + ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is New) return false

      if (__typename != other.__typename) return false
      if (portfolioFragment != other.portfolioFragment) return false

      return true
    }

    /**
     * The hash is 31 times the __typename hash plus the fragment hash. With hashes 3 and 4 the
     * result is 97.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31*result + portfolioFragment.hashCode()
      return result
    }
  }
}
