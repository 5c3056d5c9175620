/*
 * Describes a GraphQL mutation that runs checkout with an optional input object and reads back a
 * client secret, a challenge type, a payment failure flag and a payment method. Apollo writes the
 * variables through serializeVariables, parses the reply with the Data adapter, and uses
 * rootField, rooted at the Mutation type, for the response's field layout. The payment method's
 * fields come from a fragment whose definition is appended to the same document string.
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
import com.jalbeVo.adapter.CheckoutSubscriptionMutation_ResponseAdapter
import com.jalbeVo.fragment.PaymentMethodFragment
import com.jalbeVo.selections.CheckoutSubscriptionMutationSelections
import com.jalbeVo.type.CHECKOUT_CHALLENGE_TYPE
import com.jalbeVo.type.CheckoutInput
import com.jalbeVo.type.adapter.CheckoutInput_InputAdapter

data class CheckoutSubscriptionMutation(
  val input: Optional<CheckoutInput?> = Optional.Absent,
) : Mutation<CheckoutSubscriptionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // an absent input is left out of the variables
    if (input is Optional.Present) {
      writer.name("input")
      // nullable() lets a present null be written, so Optional.Present(null) produces "input":
      // null, while Absent never reaches this line.
      CheckoutInput_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, input)
    }
  }

  override fun adapter(): Adapter<Data> = CheckoutSubscriptionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", com.jalbeVo.type.Mutation.type)
    return builder.selections(CheckoutSubscriptionMutationSelections.checkoutSelections).build()
  }

  data class Data(
    val checkout: Checkout?
  ) : Mutation.Data 

  data class Checkout(
    val clientSecret: String?,
    val challengeType: CHECKOUT_CHALLENGE_TYPE?,
    val paymentMethodToConfirm: PaymentMethodToConfirm?,
    val paymentFailed: Boolean?
  )

  /**
   * __typename holds the concrete type name returned by the server, and the fragment's fields are
   * parsed into paymentMethodFragment.
   */
  data class PaymentMethodToConfirm(
    val __typename: String,
    val paymentMethodFragment: PaymentMethodFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "89d45688e1eea42eaf1a35f5b57cd09c2d9d941bb530d7d12952e8636a8f9134"

    val OPERATION_DOCUMENT: String
      get() = "mutation checkoutSubscription(\$input: CheckoutInput) { checkout(input: \$input) { clientSecret challengeType paymentMethodToConfirm { __typename ...paymentMethodFragment } paymentFailed } }  fragment paymentMethodFragment on SubscriptionPaymentMethod { paymentMethodId previewText brand expired expiresText }"

    const val OPERATION_NAME: String = "checkoutSubscription"
  }
}
