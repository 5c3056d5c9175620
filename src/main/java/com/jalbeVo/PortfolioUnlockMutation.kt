/*
 * Builds the portfolioUnlock GraphQL mutation for the Apollo client. The caller supplies a
 * PortfolioUnlockInput, and serializeVariables writes it as the single $input variable. The
 * request carries either document() or its fixed id(). adapter() parses the reply into Data, whose
 * nullable portfolioUnlock holds a success flag, an optional message and an optional portfolio
 * read through the shared portfolioFragment. rootField() gives Apollo the same selection tree in
 * compiled form, so the text, the adapter and the selections must all describe the same fields.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.PortfolioUnlockMutation_ResponseAdapter
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.selections.PortfolioUnlockMutationSelections
import com.jalbeVo.type.PortfolioUnlockInput
import com.jalbeVo.type.adapter.PortfolioUnlockInput_InputAdapter

data class PortfolioUnlockMutation(
  val input: PortfolioUnlockInput,
) : Mutation<PortfolioUnlockMutation.Data> {
  override fun adapter(): Adapter<Data> = PortfolioUnlockMutation_ResponseAdapter.Data.obj()

  /**
   * Holds the operation plus every fragment it reaches, because the server can resolve a fragment
   * spread only from definitions sent in the same text. ${'$'} produces a literal dollar sign, so
   * $input is not read as a Kotlin string template.
   */
  override fun document(): String = "mutation portfolioUnlock(${'$'}input: PortfolioUnlockInput!) { portfolioUnlock(input: ${'$'}input) { success message portfolio { __typename ...portfolioFragment } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment portfolioFragment on Portfolio { team { __typename ...teamItemFragment } portfolioKey createdAt tags { tag { tagKey value } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,FIVE_YEAR,THREE_YEAR,TWO_YEAR,ONE_YEAR,YTD,SIX_MONTH,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } subscriberOverview { __typename ...subscriptionOverviewFragment } autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } visibility unlocked }"

  override fun name(): String = "portfolioUnlock"

  /**
   * This is a fixed literal, not computed from document() here, so changing the text alone leaves
   * the two out of step.
   */
  override fun id(): String = "4a8bdea549f36a00eb04897a4e0046864a71121c8ad91b60cdf25f2a57a1d06e"

  /**
   * withDefaultValues is not used here. The input is always written under the key input, which
   * matches $input in the operation text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    PortfolioUnlockInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  )
    .selections(
      selections = PortfolioUnlockMutationSelections.portfolioUnlockSelections
    )
    .build()

  /**
   * portfolioUnlock is nullable, so a null field in the response reaches callers as null rather
   * than failing the parse.
   */
  data class Data(
    val portfolioUnlock: PortfolioUnlock?,
  ) : Mutation.Data

  /**
   * Only success is guaranteed. message and portfolio may both be null even when success is true,
   * so callers must check each one.
   */
  data class PortfolioUnlock(
    val success: Boolean,
    val message: String?,
    val portfolio: Portfolio?,
  )

  data class Portfolio(
    val __typename: String,
    val portfolioFragment: PortfolioFragment,
  )

  companion object {
  }
}
