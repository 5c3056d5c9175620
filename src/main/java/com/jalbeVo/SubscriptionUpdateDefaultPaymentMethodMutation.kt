/*
 * Defines a GraphQL mutation that calls the server's paymentMethodAttachToSubscription field with
 * a PaymentMethodAttachToSubscriptionInput and returns a success flag and an optional message. The
 * input is required. serializeVariables() writes it under "input", and document() or id() identify
 * the operation. adapter() parses the response into Data, and rootField() supplies the Mutation
 * root type and selection set for that parse.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.SubscriptionUpdateDefaultPaymentMethodMutation_ResponseAdapter
import com.jalbeVo.selections.SubscriptionUpdateDefaultPaymentMethodMutationSelections
import com.jalbeVo.type.PaymentMethodAttachToSubscriptionInput
import com.jalbeVo.type.adapter.PaymentMethodAttachToSubscriptionInput_InputAdapter

data class SubscriptionUpdateDefaultPaymentMethodMutation(
  val input: PaymentMethodAttachToSubscriptionInput,
) : Mutation<SubscriptionUpdateDefaultPaymentMethodMutation.Data> {
  /**
   * Check paymentMethodAttachToSubscription for null before reading success or message. Only
   * success is guaranteed non-null inside it.
   */
  data class Data(
    val paymentMethodAttachToSubscription: PaymentMethodAttachToSubscription?,
  ) : Mutation.Data

  data class PaymentMethodAttachToSubscription(
    val success: Boolean,
    val message: String?,
  )
  override fun adapter(): Adapter<Data> = SubscriptionUpdateDefaultPaymentMethodMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(SubscriptionUpdateDefaultPaymentMethodMutationSelections.mutationSelections).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
      writer.name("input")
      // There is no Optional wrapper here because the document declares $input as non-null
      // (PaymentMethodAttachToSubscriptionInput!), so the input is always written. withDefaults
      // does not affect the output.
      PaymentMethodAttachToSubscriptionInput_InputAdapter.obj()
          .toJson(writer, customScalarAdapters, input)
  }
  companion object {
    /**
     * Returned by id(); the same value for every instance, independent of the input.
     */
    const val OPERATION_ID: String =
        "2eb526a80129f093103991a2fdbba84d180b375961bb360d7501024dbd0a153c"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation subscriptionUpdateDefaultPaymentMethod($input: PaymentMethodAttachToSubscriptionInput!) {
     *   paymentMethodAttachToSubscription(input: $input) {
     *     success
     *     message
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "mutation subscriptionUpdateDefaultPaymentMethod(\$input: PaymentMethodAttachToSubscriptionInput!) { paymentMethodAttachToSubscription(input: \$input) { success message } }"

    /**
     * Matches the operation name in OPERATION_DOCUMENT, not the paymentMethodAttachToSubscription
     * field that the operation calls.
     */
    const val OPERATION_NAME: String = "subscriptionUpdateDefaultPaymentMethod"
  }
}
