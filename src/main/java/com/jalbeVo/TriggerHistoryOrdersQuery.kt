/*
 * Describes the triggerHistoryOrders GraphQL query for the Apollo Kotlin runtime, which sends the
 * query text or id, writes the optional input variable and parses the reply. The response adapter
 * turns the JSON into Data, a list of TriggerHistoryOrdersGet entries that each wrap a
 * HistoryOrderFragment. rootField exposes the same selection tree, rooted at Query, for the
 * normalized cache. Each instance is immutable, and equality and copies come from the data class.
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
import com.jalbeVo.adapter.TriggerHistoryOrdersQuery_ResponseAdapter
import com.jalbeVo.fragment.HistoryOrderFragment
import com.jalbeVo.selections.TriggerHistoryOrdersQuerySelections
import com.jalbeVo.type.TriggerHistoryOrdersGetInput
import com.jalbeVo.type.adapter.TriggerHistoryOrdersGetInput_InputAdapter

@Suppress("ClassOrdering", "EnumOrdering", "InterfaceOrdering", "Warnings")
public data class TriggerHistoryOrdersQuery(
  public val input: Optional<TriggerHistoryOrdersGetInput?> = Optional.Absent,
) : Query<TriggerHistoryOrdersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // An Absent input writes nothing, so the variables object has no input key, while
    // Present(null) still writes input: null. withDefaultValues is not read here.
    if (input is Optional.Present) {
      writer.name("input")
      TriggerHistoryOrdersGetInput_InputAdapter.obj().nullable().present()
      .toJson(writer, customScalarAdapters, (input as Optional.Present))
    }
  }

  override fun adapter(): Adapter<Data> = TriggerHistoryOrdersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = com.jalbeVo.type.Query.type)
      .selections(TriggerHistoryOrdersQuerySelections.selections)
      .build()

  public data class Data(
    public val triggerHistoryOrdersGet: List<TriggerHistoryOrdersGet>,
  ) : Query.Data

  public data class TriggerHistoryOrdersGet(
    public val __typename: String,
    public val historyOrderFragment: HistoryOrderFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c8aa4019a646450aab0241e34562ad574c3b52203a588b4377020fc4da891f4b"

    /**
     * The ${'$'} escapes produce a literal dollar sign, so Kotlin does not treat $input as a
     * string template. The fragment definition is appended because the spread needs it in the same
     * document.
     */
    public const val OPERATION_DOCUMENT: String =
        "query triggerHistoryOrders(${'$'}input: TriggerHistoryOrdersGetInput) { triggerHistoryOrdersGet(input: ${'$'}input) { __typename ...historyOrderFragment } }  fragment historyOrderFragment on AutoPilotOrder { asset { assetKey pictureUrl } assetKey symbol orderSide quantity averagePrice orderState slavePortfolioKey orderStatus fullfilledAt transactionAmount failureReason }"

    public const val OPERATION_NAME: String = "triggerHistoryOrders"
  }
}
