/*
 * Describes the allocationTemplateGet GraphQL query for the Apollo Kotlin runtime, which looks up
 * one allocation template by its key input. serializeVariables writes the one input object, and
 * the runtime sends OPERATION_DOCUMENT together with all its fragment definitions. The response
 * adapter then builds Data, whose nullable allocationTemplateGet carries __typename plus an
 * AllocationTemplateFragment. rootField ties the response to the Query root type through the
 * generated selections, and those selections must agree with the fields in the document text.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.AllocationTemplateGetQuery_ResponseAdapter
import com.jalbeVo.fragment.AllocationTemplateFragment
import com.jalbeVo.selections.AllocationTemplateGetQuerySelections
import com.jalbeVo.type.AllocationTemplateGetByKeyInput
import com.jalbeVo.type.adapter.AllocationTemplateGetByKeyInput_InputAdapter

class AllocationTemplateGetQuery(
  val input: AllocationTemplateGetByKeyInput,
) : Query<AllocationTemplateGetQuery.Data> {
  override fun id(): String = "41835c36ce373167b8cd50caee3f18d2c8c56656edeb9f9311cf8abdf13ece07"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only the "input" pair is written here, under the name that the document's $input variable
   * expects. withDefaultValues is ignored.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    AllocationTemplateGetByKeyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = AllocationTemplateGetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbeVo.type.Query.type)
    .selections(AllocationTemplateGetQuerySelections.allocationTemplateGetSelections)
    .build()

  override fun toString() = "AllocationTemplateGetQuery(input=$input)"

  /**
   * Hashes only input.allocationTemplateKey, while equals compares the whole input object.
   */
  override fun hashCode(): Int = input.allocationTemplateKey.hashCode()

  override fun equals(other: Any?): Boolean = other is AllocationTemplateGetQuery && input == other.input

  /**
   * __typename comes from the explicit __typename selection in the document. The fragment's fields
   * are read into allocationTemplateFragment instead of being repeated as properties here.
   */
  data class AllocationTemplateGet(
    val __typename: String,
    val allocationTemplateFragment: AllocationTemplateFragment,
  )

  data class Data(
    val allocationTemplateGet: AllocationTemplateGet?,
  ) : Query.Data

  companion object {
    /**
     * The document includes every fragment it spreads, from allocationTemplateFragment down
     * through contentFragment, teamItemFragment, portfolioItemFragment and the others, because a
     * GraphQL request must define each fragment it uses. aggregateRisk is called with an empty
     * input object.
     */
    val OPERATION_DOCUMENT: String = "query allocationTemplateGet(${'$'}input: AllocationTemplateGetByKeyInput!) { allocationTemplateGet(input: ${'$'}input) { __typename ...allocationTemplateFragment } }  fragment assetFields on Asset { symbol name assetKey pictureUrl description }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment portfolioItemFragment on Portfolio { portfolioKey autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } subscriberOverview { __typename ...subscriptionOverviewFragment } stats { aggregateRisk(input: {  } ) { riskAssessment score } } createdAt visibility }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment contentFragment on Content { contentKey type team { __typename ...teamItemFragment } portfolio { __typename ...portfolioItemFragment } createdAt value links { __typename ...linkFragment } userNotification { notificationKey ackedAt } }  fragment allocationTemplateFragment on AllocationTemplate { allocationTemplateKey portfolioKey createdAt updatedAt description allocations { allocationKey allocationTemplateKey percentage asset { __typename ...assetFields } description previousPercentage percentageChange } content { __typename ...contentFragment } }"

    val OPERATION_NAME: String = "allocationTemplateGet"
  }
}
