/*
 * Describes a GraphQL query with no variables that fetches a list of balancing decisions for an
 * Apollo client. The query text, operation id and name identify the request. The root field's
 * selections and the response adapter turn the JSON reply into Data, which holds
 * PdtBalancingDecisionsGet, which holds the BalancingDecision rows. Instances carry no state, so
 * they are interchangeable.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.PdtBalancingDecisionsGetQuery_ResponseAdapter
import com.jalbeVo.selections.PdtBalancingDecisionsGetQuerySelections
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.ORDER_SIDE
import com.jalbeVo.type.POSITION_TYPE
import kotlin.time.Instant

class PdtBalancingDecisionsGetQuery() :
    Query<PdtBalancingDecisionsGetQuery.Data> {
    /**
     * The class has no properties, so any two instances of exactly this class are equal; hashCode
     * uses the class so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == PdtBalancingDecisionsGetQuery::class.java

    override fun hashCode(): Int = PdtBalancingDecisionsGetQuery::class.hashCode()

    override fun adapter(): Adapter<Data> = PdtBalancingDecisionsGetQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String =
        "5a52dae4d2d90bc6baa078526e260dce47acdd4c940df7ac69b4ef9309a081d4"

    override fun name(): String =
        "pdtBalancingDecisionsGet"

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
    ).selections(PdtBalancingDecisionsGetQuerySelections.pdtBalancingDecisionsGetSelections).build()

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    companion object {
        /**
         * Each piece after the first starts with a space, so the result is a single line, e.g.
         * "query pdtBalancingDecisionsGet { pdtBalancingDecisionsGet { balancingDecisions {
         * quantity ... createdAt } } }", whose fields mirror BalancingDecision.
         */
        val OPERATION_DOCUMENT: String = buildString {
            append("query pdtBalancingDecisionsGet {")
            append(" pdtBalancingDecisionsGet {")
            append(" balancingDecisions {")
            append(" quantity brokerName portfolioKey symbol positionType orderSide reason pictureUrl createdAt")
            append(" }")
            append(" }")
            append(" }")
        }
    }

    data class Data(
        val pdtBalancingDecisionsGet: PdtBalancingDecisionsGet?,
    ) : Query.Data

    /**
     * A null list and null entries inside a present list are both allowed and must be handled
     * separately.
     */
    data class PdtBalancingDecisionsGet(
        val balancingDecisions: List<BalancingDecision?>?,
    ) {
    }

    /**
     * Every field is non-null; createdAt uses kotlin.time.Instant.
     */
    data class BalancingDecision(
        val quantity: Double,
        val brokerName: BROKER_NAME,
        val portfolioKey: Int,
        val symbol: String,
        val positionType: POSITION_TYPE,
        val orderSide: ORDER_SIDE,
        val reason: String,
        val pictureUrl: String,
        val createdAt: Instant,
    ) {
    }
}
