/*
 * Describes a GraphQL mutation that sends one PilotTradedReviewAckInput and reads back a success
 * flag. serializeVariables writes the input under the variable name used in OPERATION_DOCUMENT.
 * The response adapter parses the reply into Data and PilotTradedReviewAck.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.PilotTradedReviewAckMutation_ResponseAdapter
import com.jalbeVo.selections.PilotTradedReviewAckMutationSelections
import com.jalbeVo.type.PilotTradedReviewAckInput
import com.jalbeVo.type.adapter.PilotTradedReviewAckInput_InputAdapter

/**
 * Being a data class, two mutations are equal exactly when their inputs are equal.
 */
data class PilotTradedReviewAckMutation(
    val input: PilotTradedReviewAckInput,
) : Mutation<PilotTradedReviewAckMutation.Data> {
    override fun adapter(): Adapter<Data> = PilotTradedReviewAckMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String =
        "bb4d061bccfb9c99769c1e380a8ee5151c1eaba4d81cb4b295e25e609df63965"

    override fun name(): String =
        "pilotTradedReviewAck"

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Mutation.type
    ).selections(PilotTradedReviewAckMutationSelections.pilotTradedReviewAckSelections).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key must be written before its value, and it has to match the $input variable
        // declared in the document.
        writer.name("input")
        PilotTradedReviewAckInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    companion object {
        val OPERATION_DOCUMENT: String = buildString {
            // In Kotlin, ${'$'} inserts a literal dollar sign, so the document reads "mutation
            // pilotTradedReviewAck($input: PilotTradedReviewAckInput!) {
            // pilotTradedReviewAck(input: $input) { success } }".
            append("mutation pilotTradedReviewAck(${'$'}")
            append("input: PilotTradedReviewAckInput!")
            append(") {")
            append(" pilotTradedReviewAck(input: ${'$'}")
            append("input) {")
            append(" success")
            append(" }")
            append(" }")
        }
    }

    override fun toString(): String = "PilotTradedReviewAckMutation(input=$input)"

    /**
     * The payload object may be null, but when present its success flag is never null.
     */
    data class Data(
        val pilotTradedReviewAck: PilotTradedReviewAck?,
    ) : Mutation.Data

    data class PilotTradedReviewAck(
        val success: Boolean,
    ) {
    }
}
