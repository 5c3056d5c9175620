/*
 * Declares the checkout mutation's selections. The root field takes an "input" argument and
 * returns a client secret, a challenge type, a payment method to confirm, and a failure flag. The
 * payment method is read as __typename plus the shared SubscriptionPaymentMethod fragment. The
 * lists are built from the inner level outward, so each one is declared before the list that uses
 * it.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.PaymentMethodFragmentSelections
import com.jalbeVo.type.CHECKOUT_CHALLENGE_TYPE
import com.jalbeVo.type.CheckoutResponse
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.SubscriptionPaymentMethod
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Only immutable selection lists are kept here, and they are created once, on first access.
 */
object CheckoutSubscriptionMutationSelections {
    /**
     * The fragment applies only when __typename is "SubscriptionPaymentMethod"; its fields come
     * from PaymentMethodFragmentSelections.paymentMethodFields.
     */
    val paymentMethodSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SubscriptionPaymentMethod",
            possibleTypes = listOf("SubscriptionPaymentMethod")
        ).selections(selections = PaymentMethodFragmentSelections.paymentMethodFields).build()
    )

    /**
     * All four fields are nullable, so a response may carry any subset of them. For example, it
     * could hold a clientSecret with no challengeType. challengeType is an enum scalar.
     * paymentMethodToConfirm is the only object field, and it is the only one with child
     * selections.
     */
    val checkoutFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "clientSecret",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "challengeType",
            type = CHECKOUT_CHALLENGE_TYPE.type
        ).build(),
        CompiledField.Builder(
            name = "paymentMethodToConfirm",
            type = SubscriptionPaymentMethod.type
        ).selections(paymentMethodSelections).build(),
        CompiledField.Builder(
            name = "paymentFailed",
            type = GraphQLBoolean.type
        ).build(),
    )

    /**
     * The checkout argument definition is passed under "input", and the root response itself may
     * be null.
     */
    val checkoutSelections: List<CompiledSelection> =
        ComposeGraphqlHelpers.buildVariableField(
            "input",
            CompiledArgument.Builder(Mutation.checkoutInput),
            CompiledField.Builder(
                name = "checkout",
                type = CheckoutResponse.type,
            ),
            checkoutFields,
        )
}
