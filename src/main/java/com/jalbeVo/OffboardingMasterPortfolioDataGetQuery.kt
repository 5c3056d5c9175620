/*
 * Describes a GraphQL query with no variables that fetches three portfolio lists (popular, instant
 * and top performing) plus a totalAUM number. Each list entry carries its __typename and the
 * fields of portfolioFragment. The Apollo runtime sends OPERATION_DOCUMENT and decodes the reply
 * with the adapter from adapter(), building Data, then OffboardingMasterPortfolioDataGet, then the
 * per-list entry classes. The three entry classes share the same shape and the same equals,
 * hashCode and toString logic but are distinct types, so an entry from one list never equals an
 * entry from another.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.OffboardingMasterPortfolioDataGetQuery_ResponseAdapter
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.selections.OffboardingMasterPortfolioDataGetQuerySelections

class OffboardingMasterPortfolioDataGetQuery : Query<OffboardingMasterPortfolioDataGetQuery.Data> {
  /**
   * The query holds no fields, so any two instances of this class are equal. hashCode below
   * returns the class hash, so equal instances always hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == OffboardingMasterPortfolioDataGetQuery::class

  override fun hashCode(): Int = OffboardingMasterPortfolioDataGetQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the operation declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = OffboardingMasterPortfolioDataGetQuery_ResponseAdapter.Data.obj()

  /**
   * Anchors the selection set at the Query root type under the response key data, which the parsed
   * result is read from.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      "data",
      com.jalbeVo.type.Query.type,
    ).selections(OffboardingMasterPortfolioDataGetQuerySelections.offboardingMasterPortfolioDataGetSelections)
      .build()

  /**
   * __typename is kept next to the fragment data so each entry records the concrete type the
   * server reported.
   */
  class PopularMasterPortfoliosV2(
    val __typename: String,
    val portfolioFragment: PortfolioFragment,
  ) {
    override fun equals(other: Any?): Boolean =
      this === other ||
        (
          other is PopularMasterPortfoliosV2 &&
            __typename == other.__typename &&
            portfolioFragment == other.portfolioFragment
        )

    // This combines the two field hashes with multiplier 31 to match the two fields compared in
    // equals. For example, hashes 2 and 5 give 31*2+5 = 67.
    override fun hashCode(): Int =
      31 * __typename.hashCode() +
        portfolioFragment.hashCode()

    override fun toString(): String =
      "PopularMasterPortfoliosV2(" +
        "__typename=$__typename, " +
        "portfolioFragment=$portfolioFragment" +
        ")"
  }

  class InstantMasterPortfoliosV2(
    val __typename: String,
    val portfolioFragment: PortfolioFragment,
  ) {
    override fun equals(other: Any?): Boolean =
      this === other ||
        (
          other is InstantMasterPortfoliosV2 &&
            __typename == other.__typename &&
            portfolioFragment == other.portfolioFragment
        )

    override fun hashCode(): Int =
      31 * __typename.hashCode() +
        portfolioFragment.hashCode()

    override fun toString(): String =
      "InstantMasterPortfoliosV2(" +
        "__typename=$__typename, " +
        "portfolioFragment=$portfolioFragment" +
        ")"
  }

  class TopPerformingMasterPortfoliosV2(
    val __typename: String,
    val portfolioFragment: PortfolioFragment,
  ) {
    override fun equals(other: Any?): Boolean =
      this === other ||
        (
          other is TopPerformingMasterPortfoliosV2 &&
            __typename == other.__typename &&
            portfolioFragment == other.portfolioFragment
        )

    override fun hashCode(): Int =
      31 * __typename.hashCode() +
        portfolioFragment.hashCode()

    override fun toString(): String =
      "TopPerformingMasterPortfoliosV2(" +
        "__typename=$__typename, " +
        "portfolioFragment=$portfolioFragment" +
        ")"
  }

  /**
   * The lists themselves are never null, but any entry inside them may be null, so callers must
   * handle null elements.
   */
  class OffboardingMasterPortfolioDataGet(
    val popularMasterPortfoliosV2: List<PopularMasterPortfoliosV2?>,
    val instantMasterPortfoliosV2: List<InstantMasterPortfoliosV2?>,
    val topPerformingMasterPortfoliosV2: List<TopPerformingMasterPortfoliosV2?>,
    val totalAUM: Double,
  ) {
    /**
     * totalAUM is compared with compareTo instead of ==, so NaN equals NaN and 0.0 differs from
     * -0.0. This agrees with Double.hashCode, which hashes the bit pattern, so equal objects keep
     * equal hashes.
     */
    override fun equals(other: Any?): Boolean =
      this === other ||
        (
          other is OffboardingMasterPortfolioDataGet &&
            popularMasterPortfoliosV2 == other.popularMasterPortfoliosV2 &&
            instantMasterPortfoliosV2 == other.instantMasterPortfoliosV2 &&
            topPerformingMasterPortfoliosV2 == other.topPerformingMasterPortfoliosV2 &&
            totalAUM.compareTo(other.totalAUM) == 0
        )

    /**
     * Folds the four field hashes from left to right with multiplier 31. For hashes a, b, c and d
     * the result is 31*(31*(31*a+b)+c)+d; for example, four hashes of 1 give 31*(31*32+1)+1 =
     * 30784.
     */
    override fun hashCode(): Int =
      31 * (
        31 * (31 * popularMasterPortfoliosV2.hashCode() + instantMasterPortfoliosV2.hashCode()) +
          topPerformingMasterPortfoliosV2.hashCode()
      ) +
        totalAUM.hashCode()

    override fun toString(): String =
      "OffboardingMasterPortfolioDataGet(" +
        "popularMasterPortfoliosV2=$popularMasterPortfoliosV2, " +
        "instantMasterPortfoliosV2=$instantMasterPortfoliosV2, " +
        "topPerformingMasterPortfoliosV2=$topPerformingMasterPortfoliosV2, " +
        "totalAUM=$totalAUM" +
        ")"
  }

  class Data(
    val offboardingMasterPortfolioDataGet: OffboardingMasterPortfolioDataGet?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean =
      this === other ||
        (other is Data && offboardingMasterPortfolioDataGet == other.offboardingMasterPortfolioDataGet)

    /**
     * A null offboardingMasterPortfolioDataGet hashes to 0, because Kotlin's hashCode on a
     * nullable receiver gives 0 for null.
     */
    override fun hashCode(): Int = offboardingMasterPortfolioDataGet.hashCode()

    override fun toString(): String = "Data(offboardingMasterPortfolioDataGet=$offboardingMasterPortfolioDataGet)"
  }

  companion object {
    const val OPERATION_ID: String = "5539ad7ca6e865ad0c6da912818d591f9829807cbaa5e6ac7823c6b537bb8eff"

    /**
     * The getter rebuilds the string on each read. Besides the operation, the text carries
     * portfolioFragment and every fragment it spreads, so the server receives each fragment the
     * selection names. The performance spans, includeIntraday true and the empty aggregateRisk
     * input are fixed in this text, so a caller cannot change them per request.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query offboardingMasterPortfolioDataGet { offboardingMasterPortfolioDataGet { popularMasterPortfoliosV2 { __typename ...portfolioFragment } instantMasterPortfoliosV2 { __typename ...portfolioFragment } topPerformingMasterPortfoliosV2 { __typename ...portfolioFragment } totalAUM } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }"

    const val OPERATION_NAME: String = "offboardingMasterPortfolioDataGet"
  }
}
