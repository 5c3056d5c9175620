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
import com.jalbeVo.adapter.SlaveAutoPilotOrdersGetQuery_ResponseAdapter
import com.jalbeVo.selections.SlaveAutoPilotOrdersGetQuerySelections
import com.jalbeVo.type.AUTO_PILOT_ORDER_STATUS
import com.jalbeVo.type.ORDER_SIDE
import com.jalbeVo.type.ORDER_STATE
import com.jalbeVo.type.SlaveAutoPilotOrdersGetInput
import com.jalbeVo.type.adapter.SlaveAutoPilotOrdersGetInput_InputAdapter
import kotlin.time.Instant

/**
 * query slaveAutoPilotOrdersGet(
 *   $input: SlaveAutoPilotOrdersGetInput
 * ) {
 *   slaveAutoPilotOrdersGet(input: $input) {
 *     asset {
 *       symbol
 *       name
 *       assetKey
 *       pictureUrl
 *     }
 *     symbol
 *     orderSide
 *     quantity
 *     averagePrice
 *     transactionAmount
 *     assetKey
 *     orderStatus
 *     orderState
 *     fullfilledAt
 *   }
 * }
 */
data class SlaveAutoPilotOrdersGetQuery(val input: Optional<SlaveAutoPilotOrdersGetInput?> = Optional.Absent) :
    Query<SlaveAutoPilotOrdersGetQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    companion object {
        /**
         * Returned by id() to identify OPERATION_DOCUMENT; regenerate it together with any change
         * to the query text.
         */
        const val OPERATION_ID: String = "c2b88edbb755cb05d5c42962ad2e4d45c13bcf4f7e0bfb0e6c043d0c80e25884"

        /**
         * query slaveAutoPilotOrdersGet(
         *   $input: SlaveAutoPilotOrdersGetInput
         * ) {
         *   slaveAutoPilotOrdersGet(input: $input) {
         *     asset {
         *       symbol
         *       name
         *       assetKey
         *       pictureUrl
         *     }
         *     symbol
         *     orderSide
         *     quantity
         *     averagePrice
         *     transactionAmount
         *     assetKey
         *     orderStatus
         *     orderState
         *     fullfilledAt
         *   }
         * }
         */
        const val OPERATION_DOCUMENT: String =
            "query slaveAutoPilotOrdersGet(\$input: SlaveAutoPilotOrdersGetInput) { slaveAutoPilotOrdersGet(input: \$input) { asset { symbol name assetKey pictureUrl } symbol orderSide quantity averagePrice transactionAmount assetKey orderStatus orderState fullfilledAt } }"

        /**
         * Must equal the query name inside OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "slaveAutoPilotOrdersGet"
    }

    override fun id(): String = OPERATION_ID

    /**
     * Decodes the response into Data, where slaveAutoPilotOrdersGet is a non-null list of non-null
     * entries, so a result with no orders can only be an empty list, never null.
     */
    override fun adapter(): Adapter<Data> = SlaveAutoPilotOrdersGetQuery_ResponseAdapter.Data.obj()

    /**
     * The selections bound here must describe the same fields as OPERATION_DOCUMENT, or cached
     * results will not line up with the Data classes.
     */
    override fun rootField(): CompiledField =
        CompiledField
            .Builder(
                name = "data",
                type = com.jalbeVo.type.Query.type,
            ).selections(selections = SlaveAutoPilotOrdersGetQuerySelections.querySelections)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
      // an absent input is left out of the variables entirely
      if (input is Optional.Present) {
        // Optional.Present(null) still reaches this branch and is written as an explicit JSON
        // null, which is not the same as leaving input out.
        writer.name("input")
        SlaveAutoPilotOrdersGetInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.input)
      }
    }

    /**
     * Data from the response after executing this GraphQL operation
     */
    data class Data(
        val slaveAutoPilotOrdersGet: List<SlaveAutoPilotOrdersGet>,
    ) : Query.Data

    /**
     * The top-level symbol and assetKey are non-null here while the matching fields inside Asset
     * are nullable, so read these rather than asset.symbol or asset.assetKey when a value is
     * required. fullfilledAt keeps the spelling used in the query text because the property
     * mirrors that field name.
     */
    data class SlaveAutoPilotOrdersGet(
        /**
         * Object details of an asset such as name, picture, symbol
         */
        val asset: Asset,
        /**
         * trading symbol of the asset
         */
        val symbol: String,
        val orderSide: ORDER_SIDE,
        val quantity: Double?,
        val averagePrice: Double,
        val transactionAmount: Double?,
        /**
         * assetKey associated with the order
         */
        val assetKey: Int,
        val orderStatus: AUTO_PILOT_ORDER_STATUS,
        val orderState: ORDER_STATE?,
        /**
         * date the order was fulfilled at
         */
        val fullfilledAt: Instant?,
    )

    /**
     * Object details of an asset such as name, picture, symbol
     */
    data class Asset(
        /**
         * trading symbol of the asset
         */
        val symbol: String?,
        /**
         * asset name
         */
        val name: String?,
        /**
         * Key to asset record
         */
        val assetKey: Int?,
        /**
         * asset picture url
         */
        val pictureUrl: String?,
    )
}
