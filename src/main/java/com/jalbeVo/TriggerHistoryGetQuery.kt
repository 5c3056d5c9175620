/*
 * Defines a GraphQL query for trigger history, built on Apollo, where each record carries
 * portfolio details and a filtered order list. The query object holds an optional input, writes it
 * into the request variables, and hands response JSON to a generated adapter that builds the
 * nested Data classes. id, document and name return the companion constants unchanged. rootField
 * ties the generated selection set to the schema's Query type.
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
import com.jalbeVo.adapter.TriggerHistoryGetQuery_ResponseAdapter
import com.jalbeVo.fragment.HistoryOrderFragment
import com.jalbeVo.selections.TriggerHistoryGetQuerySelections
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.TRIGGER_APPROVAL_STATUS
import com.jalbeVo.type.TRIGGER_EQUILIBRIUM_STATUS
import com.jalbeVo.type.TRIGGER_TYPE
import com.jalbeVo.type.TriggerHistoryGetInput
import com.jalbeVo.type.adapter.TriggerHistoryGetInput_InputAdapter
import kotlin.time.Instant

/**
 * input defaults to Optional.Absent, so a query built without arguments sends no input variable,
 * while Optional.Present(null) sends an explicit JSON null.
 */
data class TriggerHistoryGetQuery(
  val input: Optional<TriggerHistoryGetInput?> = Optional.Absent,
) : Query<TriggerHistoryGetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only a present input is written; an absent one is left out of the variables
    if (input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Optional, nullable() allows a null input to be written as null, and
      // obj() writes a non-null input as a JSON object through the generated input adapter.
      TriggerHistoryGetInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, input)
    }
  }

  /**
   * Reads the whole response object into Data through the generated response adapter.
   */
  override fun adapter(): Adapter<Data> = TriggerHistoryGetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
      )
    .selections(TriggerHistoryGetQuerySelections.selections)
    .build()

  data class Data(
    val triggerHistoryGet: List<TriggerHistoryGet>,
  ) : Query.Data

  /**
   * Non-null properties such as the keys, type, tradeCount, createdAt, title and both statuses are
   * always set on a parsed record; the nullable ones mirror fields that may be missing.
   */
  data class TriggerHistoryGet(
    val autoPilotSettingsKey: Int,
    val triggerHistoryKey: Int,
    val type: TRIGGER_TYPE,
    val transactionAmount: Double?,
    val tradeCount: Int,
    val createdAt: Instant,
    val title: String,
    val userKey: Int?,
    val approvedAt: Instant?,
    val rejectedAt: Instant?,
    val triggerApprovalStatus: TRIGGER_APPROVAL_STATUS,
    val triggerStatus: TRIGGER_EQUILIBRIUM_STATUS,
    val lastSuppressedAt: Instant?,
    val equilibriumAchievedAt: Instant?,
    val lastSuppressionReason: String?,
    val allocationTemplateKey: Int?,
    val masterPortfolio: MasterPortfolio?,
    val slavePortfolio: SlavePortfolio?,
    val triggerHistoryOrders: List<TriggerHistoryOrder?>?,
  )

  data class MasterPortfolio(
    val userFullName: String?,
    val portfolioName: String?,
    val userProfileImage: String?,
  )

  data class SlavePortfolio(
    val brokerName: BROKER_NAME?,
    val autoPilotSettings: AutoPilotSettings,
  )

  data class AutoPilotSettings(
    val slavePortfolio: SlavePortfolio1?,
  )

  /**
   * Named with a suffix so the inner slavePortfolio under autoPilotSettings does not clash with
   * the outer SlavePortfolio class; it holds only portfolioName.
   */
  data class SlavePortfolio1(
    val portfolioName: String?,
  )

  /**
   * Order fields come from HistoryOrderFragment, spread on AutoPilotOrder in the document, with
   * __typename selected beside it.
   */
  data class TriggerHistoryOrder(
    val __typename: String,
    val historyOrderFragment: HistoryOrderFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "d3c4c9200069eb68c3408f2b69a0189f1c5fac30d388eae85a20f3628bac10b8"

    /**
     * triggerHistoryOrders is fetched with a fixed filter of FILLED or PENDING states and
     * SENT_TO_BROKER or FAILED statuses, so other orders never reach the list; ${'$'} yields a
     * literal dollar sign.
     */
    val OPERATION_DOCUMENT: String =
        "query triggerHistoryGet(${'$'}input: TriggerHistoryGetInput) { triggerHistoryGet(input: ${'$'}input) { autoPilotSettingsKey triggerHistoryKey type transactionAmount tradeCount createdAt title userKey approvedAt rejectedAt triggerApprovalStatus triggerStatus lastSuppressedAt equilibriumAchievedAt lastSuppressionReason allocationTemplateKey masterPortfolio { userFullName portfolioName userProfileImage } slavePortfolio { brokerName autoPilotSettings { slavePortfolio { portfolioName } } } triggerHistoryOrders(input: { orderStates: [FILLED,PENDING] orderStatuses: [SENT_TO_BROKER,FAILED] } ) { __typename ...historyOrderFragment } } }  fragment historyOrderFragment on AutoPilotOrder { asset { assetKey pictureUrl } assetKey symbol orderSide quantity averagePrice orderState slavePortfolioKey orderStatus fullfilledAt transactionAmount failureReason }"

    const val OPERATION_NAME: String = "triggerHistoryGet"
  }
}
