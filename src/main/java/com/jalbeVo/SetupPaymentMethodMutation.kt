/*
 * Defines a GraphQL mutation that sends a PaymentMethodSetupInput and reads back a client secret
 * plus the user's key. The operation hands the Apollo runtime its text, name and id, writes its
 * one required variable under "input", and gives an adapter that parses the JSON response into
 * nested Data, PaymentMethodSetup and User objects. rootField ties the response to the selections
 * for the Mutation root type.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.SetupPaymentMethodMutation_ResponseAdapter
import com.jalbeVo.selections.SetupPaymentMethodMutationSelections
import com.jalbeVo.type.PaymentMethodSetupInput
import com.jalbeVo.type.adapter.PaymentMethodSetupInput_InputAdapter

data class SetupPaymentMethodMutation(val input: PaymentMethodSetupInput) :
    Mutation<SetupPaymentMethodMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String = "cca7795ed92db9f32783d4d75be9d89fab8776d329d7f221c48ffa28af9d1105"

        /**
         * mutation setupPaymentMethod($input: PaymentMethodSetupInput!) {
         *   paymentMethodSetup(input: $input) {
         *     user {
         *       userKey
         *     }
         *     clientSecret
         *   }
         * }
         */
        const val OPERATION_DOCUMENT: String =
            "mutation setupPaymentMethod(${'$'}input: PaymentMethodSetupInput!) { paymentMethodSetup(input: ${'$'}input) { user { userKey } clientSecret } }"

        const val OPERATION_NAME: String = "setupPaymentMethod"
    }

    override fun id(): String = OPERATION_ID

    /**
     * Responses are read through this object adapter, which fills Data from the
     * "paymentMethodSetup" field.
     */
    override fun adapter(): Adapter<Data> = SetupPaymentMethodMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField
            .Builder(
                name = "data",
                type = com.jalbeVo.type.Mutation.type,
            ).selections(selections = SetupPaymentMethodMutationSelections.setupPaymentMethodSelections)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key is written first because the writer pairs each name with the next value written.
        writer.name("input")
        // The input is non-null, so unlike an Optional variable it is always written.
        PaymentMethodSetupInput_InputAdapter.obj().toJson(writer, customScalarAdapters, this.input)
    }

    /**
     * Data from the response after executing this GraphQL operation
     */
    data class Data(
        val paymentMethodSetup: PaymentMethodSetup?,
    ) : Mutation.Data

    /**
     * Both fields are nullable, so a missing user or clientSecret in the response leaves null
     * here.
     */
    data class PaymentMethodSetup(
        val user: User?,
        val clientSecret: String?,
    )

    data class User(
        val userKey: Int?,
    )
}
