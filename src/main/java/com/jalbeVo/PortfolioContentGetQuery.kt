/*
 * Describes a GraphQL query that fetches the content items of one portfolio for the Apollo
 * runtime. The runtime takes the query text and name from the companion constants and writes the
 * two variables through serializeVariables. It parses the reply with the generated response
 * adapter into nested data classes, from Data down to a list of Content1. rootField gives the same
 * selection tree in compiled form, so the text and the selections must describe the same fields.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.PortfolioContentGetQuery_ResponseAdapter
import com.jalbeVo.fragment.ContentFragment
import com.jalbeVo.selections.PortfolioContentGetQuerySelections
import com.jalbeVo.type.PortfolioContentInput
import com.jalbeVo.type.adapter.PortfolioContentInput_InputAdapter

@Suppress("warnings")
class PortfolioContentGetQuery(
  val input: PortfolioContentInput,
  val portfolioKey: Int
) : Query<PortfolioContentGetQuery.Data> {
  /**
   * Returns the same string as OPERATION_ID, so a change to one has to be made to the other as
   * well.
   */
  override fun id(): String = "537e1faf9a7c9f2e05f439f93af26e5391980c8b7f05ea1f468c2cbab4e757d0"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The document declares both variables non-null, so both are always written: input as an
    // object through its generated input adapter, and portfolioKey as a plain JSON integer.
    writer.name("input")
    PortfolioContentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    writer.name("portfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, portfolioKey)
  }

  override fun adapter(): Adapter<Data> = PortfolioContentGetQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the top-level data field, typed as the schema's Query root, with the generated
   * selections that mirror OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data", 
      type = com.jalbeVo.type.Query.type
    ).selections(PortfolioContentGetQuerySelections.portfolioGetSelections)
      .build()
  }

  companion object {
    /**
     * portfolioKey is wrapped in an inline object for portfolioGet, while input goes to content,
     * so the reply nests as data.portfolioGet.portfolio.content.content.
     */
    const val OPERATION_DOCUMENT: String =
        "query portfolioContentGet(${'$'}input: PortfolioContentInput!, ${'$'}portfolioKey: Int!) { portfolioGet(input: { portfolioKey: ${'$'}portfolioKey } ) { portfolio { content(input: ${'$'}input) { content { __typename ...contentFragment } } } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment portfolioItemFragment on Portfolio { portfolioKey autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } subscriberOverview { __typename ...subscriptionOverviewFragment } stats { aggregateRisk(input: {  } ) { riskAssessment score } } createdAt visibility }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment contentFragment on Content { contentKey type team { __typename ...teamItemFragment } portfolio { __typename ...portfolioItemFragment } createdAt value links { __typename ...linkFragment } userNotification { notificationKey ackedAt } }"

    const val OPERATION_ID: String =
        "537e1faf9a7c9f2e05f439f93af26e5391980c8b7f05ea1f468c2cbab4e757d0"

    const val OPERATION_NAME: String = "portfolioContentGet"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PortfolioContentGetQuery) return false

    if (input != other.input) return false
    if (portfolioKey != other.portfolioKey) return false

    return true
  }

  override fun hashCode(): Int {
    // Mixes the same two fields that equals compares; for example, an input hash of 2 and a
    // portfolioKey of 5 give 2 * 31 + 5 = 67.
    var result = input.hashCode() * 31
    result = result + portfolioKey.hashCode()
    return result
  }

  override fun toString(): String {
    return "PortfolioContentGetQuery(input=$input, portfolioKey=$portfolioKey)"
  }

  data class Data(
    val portfolioGet: PortfolioGet?
  ) : Query.Data

  data class PortfolioGet(
    val portfolio: Portfolio?
  )

  data class Portfolio(
    val content: Content?
  )

  /**
   * Only this innermost list is non-null; each enclosing level may be null when the server returns
   * null for that field.
   */
  data class Content(
    val content: List<Content1>
  )

  /**
   * Keeps the concrete __typename next to the contentFragment fields, which are read from the same
   * JSON object.
   */
  data class Content1(
    val __typename: String,
    val contentFragment: ContentFragment
  )
}
