/*
 * Defines a GraphQL query that fetches, for one auto-pilot settings key, the current and previous
 * portfolio holdings plus the trigger history with its allocation template. The query object
 * supplies the operation text, a fixed identifier and the serialized variable. The response
 * adapter turns the JSON reply into the nested Data classes, where each reused shape is held as a
 * fragment object next to its __typename. Equality and hashing use only the key, so two instances
 * built with the same key are interchangeable.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.PilotTradedReviewQuery_ResponseAdapter
import com.jalbeVo.fragment.AllocationTemplateFragment
import com.jalbeVo.fragment.HoldingFragment
import com.jalbeVo.selections.PilotTradedReviewQuerySelections
import com.jalbeVo.type.TRIGGER_APPROVAL_STATUS
import com.jalbeVo.type.TRIGGER_TYPE
import kotlin.time.Instant

/**
 * The key is sent as the query's only variable, declared Int! in the document, so a value must
 * always be given.
 */
class PilotTradedReviewQuery(
  val autoPilotSettingsKey: Int,
) : Query<PilotTradedReviewQuery.Data> {

  companion object {

  }

  /**
   * Parsing of the reply is delegated to the Data response adapter, wrapped by obj() so it reads a
   * JSON object into the Data class.
   */
  override fun adapter(): Adapter<Data> = PilotTradedReviewQuery_ResponseAdapter.Data.obj()

  /**
   * The text carries the operation and every fragment it reaches, directly or through other
   * fragments, such as allocationTemplateFragment needing assetFields and contentFragment. The
   * backslash before each dollar sign stops Kotlin from treating $autoPilotSettingsKey as a string
   * template.
   */
  override fun document(): String = "query pilotTradedReview(\$autoPilotSettingsKey: Int!) { pilotTradedReview(input: { autoPilotSettingsKey: \$autoPilotSettingsKey } ) { currentHoldings { __typename ...holdingFragment } previousHoldings { __typename ...holdingFragment } triggerHistory { autoPilotSettingsKey triggerHistoryKey createdAt approvedAt rejectedAt type status lastSuppressedAt equilibriumAchievedAt allocationTemplate { __typename ...allocationTemplateFragment } } } }  fragment holdingFragment on PortfolioHolding { symbol name pictureUrl currentPrice assetDescription assetKey percentOfPortfolio unrealizedProfitLoss unrealizedProfitLossPercent quantity marketValue portfolioKey realizedProfitLoss realizedProfitLossPercent }  fragment assetFields on Asset { symbol name assetKey pictureUrl description }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment portfolioItemFragment on Portfolio { portfolioKey autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } subscriberOverview { __typename ...subscriptionOverviewFragment } stats { aggregateRisk(input: {  } ) { riskAssessment score } } createdAt visibility }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment contentFragment on Content { contentKey type team { __typename ...teamItemFragment } portfolio { __typename ...portfolioItemFragment } createdAt value links { __typename ...linkFragment } userNotification { notificationKey ackedAt } }  fragment allocationTemplateFragment on AllocationTemplate { allocationTemplateKey portfolioKey createdAt updatedAt description allocations { allocationKey allocationTemplateKey percentage asset { __typename ...assetFields } description previousPercentage percentageChange } content { __typename ...contentFragment } }"

  override fun name(): String = "pilotTradedReview"

  /**
   * This is a fixed string, not computed from document() at run time, so editing the document text
   * leaves it unchanged.
   */
  override fun id(): String =
      "98164a90194f96aad01648a50692ad4e48a051b9cda5802feaa0b27c5de47104"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // withDefaults is not consulted because the single variable is required; a key of 42 is
    // written as the name autoPilotSettingsKey followed by the integer 42.
    writer.name("autoPilotSettingsKey")
    IntAdapter.toJson(writer, customScalarAdapters, autoPilotSettingsKey)
  }

  /**
   * Only the key is compared, matching hashCode below, so equal queries hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PilotTradedReviewQuery) return false
    return autoPilotSettingsKey == other.autoPilotSettingsKey
  }

  override fun hashCode(): Int = autoPilotSettingsKey.hashCode()

  override fun toString(): String = "PilotTradedReviewQuery(autoPilotSettingsKey=${autoPilotSettingsKey})"

  /**
   * The response root is modelled as a field named data of the schema's Query type, carrying this
   * operation's selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
      ).selections(PilotTradedReviewQuerySelections.pilotTradedReviewQuerySelections).build()

  /**
   * pilotTradedReview is nullable, so a reply with a null review still yields a Data object.
   */
  data class Data(
    val pilotTradedReview: PilotTradedReview?,
  ) : Query.Data

  /**
   * Both holding lists and their elements may be null; triggerHistory is a single object rather
   * than a list.
   */
  data class PilotTradedReview(
    val currentHoldings: List<CurrentHolding?>?,
    val previousHoldings: List<PreviousHolding?>?,
    val triggerHistory: TriggerHistory?,
  )

  /**
   * CurrentHolding and PreviousHolding share the same fields but stay separate types, one per
   * selection in the query.
   */
  data class CurrentHolding(
    val __typename: String,
    val holdingFragment: HoldingFragment,
  )

  data class PreviousHolding(
    val __typename: String,
    val holdingFragment: HoldingFragment,
  )

  /**
   * type and status are non-null enums, while every timestamp may be null, for example approvedAt
   * and rejectedAt.
   */
  data class TriggerHistory(
    val autoPilotSettingsKey: Int,
    val triggerHistoryKey: Int,
    val createdAt: Instant?,
    val approvedAt: Instant?,
    val rejectedAt: Instant?,
    val type: TRIGGER_TYPE,
    val status: TRIGGER_APPROVAL_STATUS,
    val lastSuppressedAt: Instant?,
    val equilibriumAchievedAt: Instant?,
    val allocationTemplate: AllocationTemplate?,
  )

  /**
   * The template's fields are read through allocationTemplateFragment; __typename keeps the
   * concrete type returned by the server.
   */
  data class AllocationTemplate(
    val __typename: String,
    val allocationTemplateFragment: AllocationTemplateFragment,
  )
}
