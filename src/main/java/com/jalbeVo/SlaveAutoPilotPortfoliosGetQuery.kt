/*
 * Describes one GraphQL query operation that fetches slaveAutoPilotPortfoliosGet, a summary with
 * totals, notices and per-portfolio fragment data, and gives the runtime what it needs to send the
 * query and read the reply. The id, text and name come from constants in the companion object.
 * serializeVariables writes the single optional input variable. rootField and adapter supply the
 * selection tree and the parser that turns the JSON reply into Data, whose nested types mirror
 * each level of the query text. Instances compare equal by input alone.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.SlaveAutoPilotPortfoliosGetQuery_ResponseAdapter
import com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment
import com.jalbeVo.selections.SlaveAutoPilotPortfoliosGetQuerySelections
import com.jalbeVo.type.NOTICE_TYPE
import com.jalbeVo.type.SlaveAutoPilotPortfoliosGetInput
import com.jalbeVo.type.adapter.SlaveAutoPilotPortfoliosGetInput_InputAdapter

@Suppress("ALL", "RedundantVisibilityModifier", "RedundantModalityModifier", "RedundantNullableReturnType", "KDocUnknownTag", "KotlinRedundantDiagnosticSuppress")
public class SlaveAutoPilotPortfoliosGetQuery(
  public val input: Optional<SlaveAutoPilotPortfoliosGetInput?> = Optional.Absent,
) : Query<SlaveAutoPilotPortfoliosGetQuery.Data> {
  /**
   * Returns the companion constant regardless of input, so every instance reports the same id.
   */
  public override fun id(): String = OPERATION_ID

  /**
   * The text holds the query plus every fragment it reaches directly or through other fragments,
   * such as assetFields inside portfolioRestrictionFragment, so the document is self-contained.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Describes the root field named data of the Query type, using the selection set held in
   * SlaveAutoPilotPortfoliosGetQuerySelections to read the reply.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(selections = SlaveAutoPilotPortfoliosGetQuerySelections.querySelections).build()

  /**
   * obj() wraps the Data adapter so the reply is read as a JSON object and built into Data.
   */
  public override fun adapter(): Adapter<Data> = SlaveAutoPilotPortfoliosGetQuery_ResponseAdapter.Data.obj()

  /**
   * With Absent input nothing is written and the variable is left out entirely, while
   * Present(null) still writes the name followed by an explicit null.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Only an explicitly present input is written
    if (input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Optional.Present, nullable() writes null for a null input, and obj()
      // writes a non-null input as a JSON object.
      SlaveAutoPilotPortfoliosGetInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
    }
  }

  /**
   * Equality and hash rest on input alone, so queries built with equal inputs are equal; Absent
   * and Present(null) are different Optional values and compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SlaveAutoPilotPortfoliosGetQuery) return false

    return input == other.input
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String = "SlaveAutoPilotPortfoliosGetQuery(input=$input)"

  /**
   * slaveAutoPilotPortfoliosGet is nullable, so callers must handle a reply whose root field is
   * null.
   */
  public data class Data(
    public val slaveAutoPilotPortfoliosGet: SlaveAutoPilotPortfoliosGet?,
  ) : Query.Data

  /**
   * The totals are non-null Doubles and the portfolio list and its entries are non-null, while
   * notices may be null as a whole and may also contain null entries.
   */
  public data class SlaveAutoPilotPortfoliosGet(
    public val totalValue: Double,
    public val totalProfitLoss: Double,
    public val totalProfitLossPercent: Double,
    public val notices: List<Notice?>?,
    public val slaveAutoPilotPortfolios: List<SlaveAutoPilotPortfolio>,
  )

  public data class Notice(
    public val type: NOTICE_TYPE,
  )

  /**
   * Keeps the concrete __typename next to the fields read through slaveAutopilotPortfolioFragment,
   * because the query asks for __typename alongside the fragment spread.
   */
  public data class SlaveAutoPilotPortfolio(
    public val __typename: String,
    public val slaveAutopilotPortfolioFragment: SlaveAutopilotPortfolioFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8791e63797b0c0eeecb6a2abb4ca95e80b0d5db8a3e641463062229fe993eaeb"

    /**
     * A getter rather than a const, returning the literal on each access; the escaped dollar signs
     * keep $input as query text instead of a Kotlin string template, and the operation name in the
     * text equals OPERATION_NAME.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query slaveAutoPilotPortfoliosGet(\$input: SlaveAutoPilotPortfoliosGetInput) { slaveAutoPilotPortfoliosGet(input: \$input) { totalValue totalProfitLoss totalProfitLossPercent notices { type } slaveAutoPilotPortfolios { __typename ...slaveAutopilotPortfolioFragment } } }  fragment autopilotSettingsFragment on AutoPilotSettings { autoPilotSettingsKey slavePortfolioKey masterPortfolioKey setupStatus allocationAmount amountPending portfolioConfirmationRequired deletedAt initiatedAt shortCircuited }  fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  fragment portfolioItemFragment on Portfolio { portfolioKey autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } subscriberOverview { __typename ...subscriptionOverviewFragment } stats { aggregateRisk(input: {  } ) { riskAssessment score } } createdAt visibility }  fragment assetFields on Asset { symbol name assetKey pictureUrl description }  fragment portfolioRestrictionFragment on PortfolioRestriction { portfolioRestrictionKey portfolioKey restrictionType reason resolution assetKey asset { __typename ...assetFields } }  fragment userAssetFragment on UserAsset { userKey assetKey asset { __typename ...assetFields } }  fragment slaveAutopilotPortfolioFragment on SlaveAutoPilotPortfolio { autoPilotSettingsKey autoPilotSettings { __typename ...autopilotSettingsFragment slavePortfolio { portfolioKey portfolioName brokerName } masterPortfolio { __typename ...portfolioItemFragment } } failedTransferData { amount submittedAt portfolioEventKey } pendingTransferData { amount submittedAt } slavePortfolioKey slaveUserKey allocationAmount totalValue totalProfitLoss totalProfitLossPercent teamKey tradesStatus masterPortfolioKey autoPilotCash autoPilotCashHolding { marketValue assetDescription name percentOfPortfolio symbol } currentPositions { symbol name pictureUrl quantity percentOfPortfolio marketValue currentPrice unrealizedProfitLoss unrealizedProfitLossPercent assetDescription assetKey } portfolioConfirmationRequired brokerName connectionStatus isManualExecution portfolioRestrictions { __typename ...portfolioRestrictionFragment } userBlacklist { __typename ...userAssetFragment } lpoaStatus { status eventTimestamp } portfolioMetadata { portfolioPlan } }"

    public const val OPERATION_NAME: String = "slaveAutoPilotPortfoliosGet"
  }
}
