/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that reads the tagged portfolio groups
 * under discoverPortfolio, filtered by one required DiscoverPortfolioTagsInput. The runtime calls
 * id, document and name to identify and send the operation. It calls serializeVariables to write
 * the single variable and adapter to parse the JSON response into the nested Data,
 * DiscoverPortfolio and Tagged classes. rootField pairs the "data" root with the prepared field
 * selections so the response can be walked field by field.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.DiscoverTaggedPortfolioQuery_ResponseAdapter
import com.jalbeVo.fragment.TagsPortfolioFragment
import com.jalbeVo.selections.DiscoverTaggedPortfolioQuerySelections
import com.jalbeVo.type.DiscoverPortfolioTagsInput
import com.jalbeVo.type.adapter.DiscoverPortfolioTagsInput_InputAdapter

/**
 * taggedInput backs the non-null $taggedInput variable, so it has no default and is written on
 * every request.
 */
data class DiscoverTaggedPortfolioQuery(val taggedInput: DiscoverPortfolioTagsInput) : Query<DiscoverTaggedPortfolioQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is not read here; the one variable is written the same way in every case.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
        // The key must match the $taggedInput name declared in OPERATION_DOCUMENT, and it has to
        // be written before its value.
        writer.name("taggedInput")
        DiscoverPortfolioTagsInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, taggedInput)
  }

  /**
   * Parses the response's "data" object into Data, including the nested fragment fields.
   */
  override fun adapter(): Adapter<Data> =
      DiscoverTaggedPortfolioQuery_ResponseAdapter.Data.obj(false)

  /**
   * The root field is named "data" and typed as the schema's Query type, matching where the
   * response adapter starts reading.
   */
  override fun rootField(): CompiledField {
        val __root = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
      ).selections(DiscoverTaggedPortfolioQuerySelections.rootSelections).build()
        return __root
  }

  data class Data(
     val discoverPortfolio: DiscoverPortfolio?
  ) : Query.Data

  /**
   * The list, and each entry in it, may be null, so callers must handle a null list, null items
   * and an empty list.
   */
  data class DiscoverPortfolio(
     val tagged: List<Tagged?>?
  )

  /**
   * __typename is selected next to the fragment spread; tagsPortfolioFragment is non-null, so
   * every parsed entry carries the fragment's fields.
   */
  data class Tagged(
     val __typename: String,
     val tagsPortfolioFragment: TagsPortfolioFragment
  )

  companion object {
    /**
     * Returned by id(); it must stay paired with OPERATION_DOCUMENT, so edit both together.
     */
    const val OPERATION_ID: String = "38c95f3e9524398de22fc2bcaac13cf5e965c40e4257dd3a1b76d28ac291c929"

    const val OPERATION_NAME: String = "discoverTaggedPortfolio"

    /**
     * Every fragment reachable from tagsPortfolioFragment is defined here, seven in all, because
     * GraphQL needs each spread fragment in the same document; \$ keeps a literal dollar sign in
     * the Kotlin string, and performance always asks for the same ten spans with intraday data.
     */
    const val OPERATION_DOCUMENT: String = "query discoverTaggedPortfolio(\$taggedInput: DiscoverPortfolioTagsInput!) { discoverPortfolio { tagged(input: \$taggedInput) { __typename ...tagsPortfolioFragment } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }  fragment tagsPortfolioFragment on TagsPortfolio { tag priority portfolios { __typename ...portfolioFragment } }"
  }
}
