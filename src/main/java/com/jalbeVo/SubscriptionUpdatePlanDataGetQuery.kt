/*
 * Describes one GraphQL query that takes an optional input object and returns plan-change figures:
 * a list of prices plus amountDue, daysCredited and amountCredited. The runtime sends
 * OPERATION_DOCUMENT (or the id) with the variables written by serializeVariables. It then parses
 * the reply through adapter() into the nested Data, SubscriptionUpdatePlanDataGet and Price
 * classes. rootField() describes the same shape as a compiled field tree, so the query text, the
 * selections and the data classes must stay in step.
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
import com.jalbeVo.adapter.SubscriptionUpdatePlanDataGetQuery_ResponseAdapter
import com.jalbeVo.fragment.PriceProductFragment
import com.jalbeVo.selections.SubscriptionUpdatePlanDataGetQuerySelections
import com.jalbeVo.type.SubscriptionUpdatePlanDataGetInput
import com.jalbeVo.type.adapter.SubscriptionUpdatePlanDataGetInput_InputAdapter

/**
 * input defaults to Optional.Absent, so a query built with no argument sends no variables at all.
 */
data class SubscriptionUpdatePlanDataGetQuery(
  val input: Optional<SubscriptionUpdatePlanDataGetInput?> = Optional.Absent,
) : Query<SubscriptionUpdatePlanDataGetQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
        // Only a present input is written; an absent one is left out of the variables
        if (input is Optional.Present) {
            writer.name("input")
            // The adapter chain unwraps the Present value and writes it as an object, or writes
            // JSON null for Optional.Present(null), so the server sees an explicit null rather
            // than a missing variable.
            SubscriptionUpdatePlanDataGetInput_InputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, input)
        }
    }

    override fun adapter(): Adapter<Data> = SubscriptionUpdatePlanDataGetQuery_ResponseAdapter.Data.obj()

    /**
     * The root is a field named data of the schema's Query type, and its child selections come
     * from the generated selections object rather than from OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
        type = com.jalbeVo.type.Query.type
        )
        .selections(SubscriptionUpdatePlanDataGetQuerySelections.querySelections)
        .build()

    /**
     * subscriptionUpdatePlanDataGet is null whenever the server returns null for that field.
     */
    data class Data(
        val subscriptionUpdatePlanDataGet: SubscriptionUpdatePlanDataGet?,
    ) : Query.Data

    /**
     * prices itself is never null, but any single element of it may be.
     */
    data class SubscriptionUpdatePlanDataGet(
        val prices: List<Price?>,
        val amountDue: Double,
        val daysCredited: Int,
        val amountCredited: Double,
    )

    /**
     * __typename is read alongside the fragment because the query spreads priceProductFragment on
     * each price.
     */
    data class Price(
        val __typename: String,
        val priceProductFragment: PriceProductFragment,
    )

    companion object {
        const val OPERATION_ID: String = "f409ac4645c88418c888f5bf2cb58c2e8acd80737e1a31f83fb0795fdc70b186"
        const val OPERATION_NAME: String = "subscriptionUpdatePlanDataGet"

        /**
         * ${'$'} yields a literal dollar sign inside the Kotlin string, so the sent text holds the
         * $input variable.
         */
        val OPERATION_DOCUMENT: String = "query subscriptionUpdatePlanDataGet(${'$'}input: SubscriptionUpdatePlanDataGetInput) { subscriptionUpdatePlanDataGet(input: ${'$'}input) { prices { __typename ...priceProductFragment } amountDue daysCredited amountCredited } }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }"
    }
}
