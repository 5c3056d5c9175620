/*
 * Describes one GraphQL mutation that changes a subscription plan from an optional input object
 * and returns the resulting subscription plus a chargeFailed flag. Variables are written by
 * serializeVariables, and the reply is parsed by adapter() into Data, SubscriptionUpdatePlan,
 * Subscription, DefaultPaymentMethod and Product. rootField() gives the compiled selection tree
 * under the Mutation root. Products and the default payment method carry their fields through
 * fragments, so their classes hold only __typename and the fragment object, and OPERATION_DOCUMENT
 * must keep matching these classes.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.SubscriptionUpdatePlanMutation_ResponseAdapter
import com.jalbeVo.fragment.PaymentMethodFragment
import com.jalbeVo.fragment.ProductPortfolioFragment
import com.jalbeVo.selections.SubscriptionUpdatePlanMutationSelections
import com.jalbeVo.type.SubscriptionUpdatePlanInput
import com.jalbeVo.type.adapter.SubscriptionUpdatePlanInput_InputAdapter

/**
 * With the default Optional.Absent the mutation is sent with no input variable; wrap a value, or
 * null, in Optional.Present to send it.
 */
data class SubscriptionUpdatePlanMutation(
  val input: Optional<SubscriptionUpdatePlanInput?> = Optional.Absent,
) : Mutation<SubscriptionUpdatePlanMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
        // Only a present input is written; an absent one is left out of the variables
        if (input is Optional.Present) {
            writer.name("input")
            // Optional.Present(null) is written as input: null, while a present object is
            // serialized field by field through the input adapter.
            SubscriptionUpdatePlanInput_InputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, input)
        }
    }

    override fun adapter(): Adapter<Data> = SubscriptionUpdatePlanMutation_ResponseAdapter.Data.obj()

    /**
     * The root is a field named data of the schema's Mutation type, with its child selections
     * taken from rootSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
        type = com.jalbeVo.type.Mutation.type
        )
        .selections(SubscriptionUpdatePlanMutationSelections.rootSelections)
        .build()

    /**
     * subscriptionUpdatePlan may be null even though the fields inside it are declared non-null.
     */
    data class Data(
        val subscriptionUpdatePlan: SubscriptionUpdatePlan?,
    ) : Mutation.Data

    /**
     * subscription and chargeFailed are declared non-null, unlike every field of Subscription.
     */
    data class SubscriptionUpdatePlan(
        val subscription: Subscription,
        val chargeFailed: Boolean,
    )

    /**
     * Every field here is nullable, and products may be null or hold null entries, so callers must
     * check each level.
     */
    data class Subscription(
        val overDueAmount: Double?,
        val products: List<Product?>?,
        val subscriptionId: String?,
        val renewalText: String?,
        val defaultPaymentMethod: DefaultPaymentMethod?,
    )

    data class DefaultPaymentMethod(
        val __typename: String,
        val paymentMethodFragment: PaymentMethodFragment,
    )

    data class Product(
        val __typename: String,
        val productPortfolioFragment: ProductPortfolioFragment,
    )

    companion object {
        const val OPERATION_ID: String = "c216da5487c4f8355c6315c11008a12215d0be86053cb5196cbcce744f5852b9"
        const val OPERATION_NAME: String = "subscriptionUpdatePlan"

        /**
         * The text must define every fragment it spreads, including those reached only through
         * productPortfolioFragment: priceProductFragment for its prices and perk for its free and
         * paid perks.
         */
        val OPERATION_DOCUMENT: String = "mutation subscriptionUpdatePlan(${'$'}input: SubscriptionUpdatePlanInput) { subscriptionUpdatePlan(input: ${'$'}input) { subscription { overDueAmount products { __typename ...productPortfolioFragment } subscriptionId renewalText defaultPaymentMethod { __typename ...paymentMethodFragment } } chargeFailed } }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  fragment perk on ProductPerk { teamKey description isIncluded }  fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  fragment paymentMethodFragment on SubscriptionPaymentMethod { paymentMethodId previewText brand expired expiresText }"
    }
}
