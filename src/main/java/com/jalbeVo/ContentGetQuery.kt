/*
 * Defines a GraphQL query that fetches a single piece of content for a required input. document()
 * supplies the query text with every fragment it uses, serializeVariables writes that input under
 * the "input" key, and adapter() turns the response JSON into Data. The result nests as Data, then
 * ContentGet, then Content, and Content pairs the returned __typename with the parsed
 * ContentFragment. rootField() describes the selections starting from the root Query type.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.ContentGetQuery_ResponseAdapter
import com.jalbeVo.fragment.ContentFragment
import com.jalbeVo.selections.ContentGetQuerySelections
import com.jalbeVo.type.ContentGetInput
import com.jalbeVo.type.adapter.ContentGetInput_InputAdapter

data class ContentGetQuery(val input: ContentGetInput) : Query<ContentGetQuery.Data> {
    override fun adapter(): Adapter<Data> = ContentGetQuery_ResponseAdapter.Data.obj()

    /**
     * The text holds contentFragment and each fragment it reaches through nested spreads, because
     * every fragment an operation spreads must be defined in the same document. aggregateRisk is
     * always called with an empty input object.
     */
    override fun document(): String =
            "query contentGet(\$input: ContentGetInput!) { contentGet(input: \$input) { content { __typename ...contentFragment } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment portfolioItemFragment on Portfolio { portfolioKey autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } subscriberOverview { __typename ...subscriptionOverviewFragment } stats { aggregateRisk(input: {  } ) { riskAssessment score } } createdAt visibility }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment contentFragment on Content { contentKey type team { __typename ...teamItemFragment } portfolio { __typename ...portfolioItemFragment } createdAt value links { __typename ...linkFragment } userNotification { notificationKey ackedAt } }"

    /**
     * This is a fixed identifier for the operation, separate from the document text, and it must
     * change whenever the document changes.
     */
    override fun id(): String = "91f5398211f4f4c93940e27c6b6cc6539a9a8db33a4ee23f875ed43eb43e7c02"

    override fun name(): String = "contentGet"

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.jalbeVo.type.Query.type
    ).selections(ContentGetQuerySelections.contentGetSelections).build()

    /**
     * contentGet and its content are both nullable, so callers must check for null at each level
     * before reading the fragment.
     */
    data class Data(val contentGet: ContentGet?) : Query.Data

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys:
    Boolean) {
        writer.name("input")
        // The input is non-null, so it is always written, with no absent or null case to handle.
        ContentGetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class ContentGet(val content: Content?)

    /**
     * __typename is kept next to the fragment data so the concrete server type stays available to
     * callers.
     */
    data class Content(val __typename: String, val contentFragment: ContentFragment)

    companion object Companion
}
