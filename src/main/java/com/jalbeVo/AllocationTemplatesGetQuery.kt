/*
 * Describes the allocationTemplatesGet GraphQL query, which fetches a page of one portfolio's
 * allocation templates for the Apollo Kotlin runtime. serializeVariables writes the three Int
 * constructor values as variables, and the document nests them under portfolioGet and
 * allocationTemplates. The response adapter builds Data as a chain of nullable wrappers:
 * PortfolioGet, then Portfolio, then AllocationTemplates, and finally a list of AllocationTemplate
 * items. limit and offset are passed straight into the allocationTemplates input to select the
 * page.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.AllocationTemplatesGetQuery_ResponseAdapter
import com.jalbeVo.fragment.AllocationTemplateFragment
import com.jalbeVo.selections.AllocationTemplatesGetQuerySelections

class AllocationTemplatesGetQuery(
  val portfolioKey: kotlin.Int,
  val limit: kotlin.Int,
  val offset: kotlin.Int,
) : Query<AllocationTemplatesGetQuery.Data> {
  override fun id(): String = "953e6ccab6aa09e3ac599f3af3038db269331e315cb9f563508a7ee20192dc98"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes portfolioKey, limit and offset in that order as plain Ints. Each name matches a $
   * variable declared Int! in the document, and withDefaultValues is not used.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("portfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, portfolioKey)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, offset)
  }

  override fun adapter(): Adapter<Data> = AllocationTemplatesGetQuery_ResponseAdapter.Data.obj()

  /**
   * The root selections are named after portfolioGet because that is the top-level field. The
   * allocation templates sit several levels below it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbeVo.type.Query.type)
    .selections(AllocationTemplatesGetQuerySelections.portfolioGetSelections)
    .build()

  override fun toString() = "AllocationTemplatesGetQuery(portfolioKey=$portfolioKey, limit=$limit, offset=$offset)"

  /**
   * Folds the three Ints together with a multiplier of 31, and an Int hashes to its own value. For
   * example, portfolioKey 1, limit 10 and offset 0 give 1*31+10 = 41, then 41*31+0 = 1271. With
   * portfolioKey and limit fixed, a different offset always gives a different hash.
   */
  override fun hashCode(): Int {
    var result = portfolioKey.hashCode()
    result = result * 31 + limit.hashCode()
    result = result * 31 + offset.hashCode()
    return result
  }

  /**
   * Equal only when all three values match, so each page counts as a distinct query.
   */
  override fun equals(other: Any?): Boolean = other is AllocationTemplatesGetQuery && portfolioKey == other.portfolioKey && limit == other.limit && offset == other.offset

  data class PortfolioGet(
    val portfolio: Portfolio?,
  )

  data class Portfolio(
    val allocationTemplates: AllocationTemplates?,
  )

  /**
   * Both the list and each of its elements are nullable. A reply can therefore hold no list, an
   * empty list, or null entries among the templates.
   */
  data class AllocationTemplates(
    val allocationTemplates: List<AllocationTemplate?>?,
  )

  data class AllocationTemplate(
    val __typename: String,
    val allocationTemplateFragment: AllocationTemplateFragment,
  )

  data class Data(
    val portfolioGet: PortfolioGet?,
  ) : Query.Data

  companion object {
    /**
     * portfolioKey goes into an inline portfolioGet input object, and limit and offset go into the
     * allocationTemplates input, so the server receives them nested rather than as top-level
     * arguments. The document repeats the same fragment set as AllocationTemplateGetQuery's
     * document, so both queries read templates through the same AllocationTemplateFragment shape.
     */
    val OPERATION_DOCUMENT: String = "query allocationTemplatesGet(${'$'}portfolioKey: Int!, ${'$'}limit: Int!, ${'$'}offset: Int!) { portfolioGet(input: { portfolioKey: ${'$'}portfolioKey } ) { portfolio { allocationTemplates(input: { limit: ${'$'}limit offset: ${'$'}offset } ) { allocationTemplates { __typename ...allocationTemplateFragment } } } } }  fragment assetFields on Asset { symbol name assetKey pictureUrl description }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment portfolioItemFragment on Portfolio { portfolioKey autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } subscriberOverview { __typename ...subscriptionOverviewFragment } stats { aggregateRisk(input: {  } ) { riskAssessment score } } createdAt visibility }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment contentFragment on Content { contentKey type team { __typename ...teamItemFragment } portfolio { __typename ...portfolioItemFragment } createdAt value links { __typename ...linkFragment } userNotification { notificationKey ackedAt } }  fragment allocationTemplateFragment on AllocationTemplate { allocationTemplateKey portfolioKey createdAt updatedAt description allocations { allocationKey allocationTemplateKey percentage asset { __typename ...assetFields } description previousPercentage percentageChange } content { __typename ...contentFragment } }"

    val OPERATION_NAME: String = "allocationTemplatesGet"
  }
}
