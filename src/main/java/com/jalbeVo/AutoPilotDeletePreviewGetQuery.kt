/*
 * Describes the GraphQL autoPilotDeletePreviewGet query as an Apollo Query built from one required
 * AutoPilotDeletePreviewGetInput. A caller hands an instance to the Apollo runtime. The runtime
 * reads the text and identifier from the companion object, calls serializeVariables to write the
 * input, and parses the reply through the adapter into Data. The result holds a nullable list of
 * order previews and two nullable amounts. Each preview wraps the orderPreviewFragment fields,
 * which nest an asset carrying assetFields.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.AutoPilotDeletePreviewGetQuery_ResponseAdapter
import com.jalbeVo.fragment.OrderPreviewFragment
import com.jalbeVo.selections.AutoPilotDeletePreviewGetQuerySelections
import com.jalbeVo.type.AutoPilotDeletePreviewGetInput
import com.jalbeVo.type.adapter.AutoPilotDeletePreviewGetInput_InputAdapter

class AutoPilotDeletePreviewGetQuery(
    val input: AutoPilotDeletePreviewGetInput
) : Query<AutoPilotDeletePreviewGetQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key written here must match the $input variable name in OPERATION_DOCUMENT, and the
        // input adapter writes the value directly after it.
        writer.name("input")
        AutoPilotDeletePreviewGetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = AutoPilotDeletePreviewGetQuery_ResponseAdapter.Data.obj()

    /**
     * Root field is typed as the schema's Query type and takes its children from the generated
     * autoPilotDeletePreviewGet selections.
     */
    override fun rootField(): CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
    ).selections(selections = AutoPilotDeletePreviewGetQuerySelections.autoPilotDeletePreviewGetSelections).build()

    /**
     * Uses an identity check as a shortcut and then compares only input, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AutoPilotDeletePreviewGetQuery && input == other.input
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "AutoPilotDeletePreviewGetQuery(input=$input)"

    /**
     * Every field is nullable, so a missing preview list or amount arrives as null and not as an
     * empty list or zero.
     */
    data class AutoPilotDeletePreviewGet(
        val orderPreviews: List<OrderPreview?>?,
        val amountOpened: Double?,
        val amountClosed: Double?,
    )

    data class Data(
        val autoPilotDeletePreviewGet: AutoPilotDeletePreviewGetQuery.AutoPilotDeletePreviewGet?,
    ) : Query.Data

    /**
     * orderPreviewFragment carries price, quantity, positionEffect, transactionAmount, orderSide,
     * allocation percentages, fractionalsAvailable and the nested asset.
     */
    data class OrderPreview(
        val __typename: String,
        val orderPreviewFragment: OrderPreviewFragment,
    )

    companion object {
        val OPERATION_ID : String
            get() = "00cf440409b5ede420c1224a6ee85e208c98ff715084fac8a5b9498024856e42"

        val OPERATION_NAME : String
            get() = "autoPilotDeletePreviewGet"

        /**
         * The document defines both fragments because orderPreviewFragment spreads assetFields
         * inside its asset field, so removing assetFields would leave that spread without a
         * definition.
         */
        const val OPERATION_DOCUMENT : String =
            """query autoPilotDeletePreviewGet(${'$'}input: AutoPilotDeletePreviewGetInput!) { autoPilotDeletePreviewGet(input: ${'$'}input) { orderPreviews { __typename ...orderPreviewFragment } amountOpened amountClosed } }  fragment assetFields on Asset { symbol name assetKey pictureUrl description }  fragment orderPreviewFragment on AutoPilotOrderPreview { price quantity positionEffect transactionAmount orderSide allocationPercent asset { __typename ...assetFields } fractionalsAvailable unrestrictedAllocationPercent }"""
    }
}
