/*
 * Defines a GraphQL query that reads trigger history records for an optional filter input. It
 * returns each record's keys, type, amounts, approval state and timestamps, plus the state of
 * every linked order. serializeVariables writes the input only when it is present, and adapter()
 * parses the response into Data, a list of TriggerHistoryGet rows. Each row may hold
 * TriggerHistoryOrder entries.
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
import com.jalbeVo.adapter.CountTriggerHistoryBySettingsQuery_ResponseAdapter
import com.jalbeVo.selections.CountTriggerHistoryBySettingsQuerySelections
import com.jalbeVo.type.ORDER_STATE
import com.jalbeVo.type.TRIGGER_APPROVAL_STATUS
import com.jalbeVo.type.TRIGGER_EQUILIBRIUM_STATUS
import com.jalbeVo.type.TRIGGER_TYPE
import com.jalbeVo.type.TriggerHistoryGetInput
import com.jalbeVo.type.adapter.TriggerHistoryGetInput_InputAdapter
import kotlin.time.Instant

data class CountTriggerHistoryBySettingsQuery(val input: Optional<TriggerHistoryGetInput?> = Optional.Absent) :
        Query<CountTriggerHistoryBySettingsQuery.Data> {
    override fun adapter(): Adapter<Data> = CountTriggerHistoryBySettingsQuery_ResponseAdapter.Data.obj()

    override fun document(): String =
            "query countTriggerHistoryBySettings(\$input: TriggerHistoryGetInput) { triggerHistoryGet(input: \$input) { autoPilotSettingsKey triggerHistoryKey type transactionAmount tradeCount createdAt title userKey approvedAt rejectedAt triggerApprovalStatus triggerHistoryOrders { orderState } triggerStatus } }"

    override fun id(): String = "c52fe7ce2133f16f6beafb8f53c48aabc10b4a1c5b0d601557fbc04096d38bb2"

    override fun name(): String = "countTriggerHistoryBySettings"

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.jalbeVo.type.Query.type
    ).selections(CountTriggerHistoryBySettingsQuerySelections.triggerHistoryGetSelections).build()

    /**
     * The list itself is non-null, so a query with no matches gives an empty list rather than
     * null.
     */
    data class Data(val triggerHistoryGet: List<TriggerHistoryGet>) : Query.Data

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys:
    Boolean) {
        // An absent input is left out of the variables entirely
        if (input is Optional.Present<TriggerHistoryGetInput?>) {
            writer.name("input")
            // present() unwraps the Optional and nullable() allows a null value. For example,
            // Optional.Present(null) writes "input": null, while Optional.Absent writes nothing,
            // because of the check above.
            TriggerHistoryGetInput_InputAdapter.obj().nullable().present()
                    .toJson(writer, customScalarAdapters, input)
        }
    }

    /**
     * Non-null fields such as type, tradeCount, createdAt and triggerApprovalStatus are always
     * set. approvedAt and rejectedAt are nullable, so a record can carry neither timestamp.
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
        val triggerHistoryOrders: List<TriggerHistoryOrder?>?,
        val triggerStatus: TRIGGER_EQUILIBRIUM_STATUS
    )

    /**
     * Both the order list and its elements may be null, as may orderState, so callers counting by
     * order state need null checks at all three levels.
     */
    data class TriggerHistoryOrder(val orderState: ORDER_STATE?)

    companion object Companion
}
