/*
 * Defines a GraphQL mutation that calls subscriptionLatestInvoiceRetry and returns a success flag
 * plus an optional message. The input is wrapped in Optional, so a caller can omit it, send an
 * explicit null or send a value, which matches the nullable $input declared in the document.
 * serializeVariables() writes the variable only when it is present, and adapter() parses the reply
 * into Data.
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
import com.jalbeVo.adapter.SubscriptionInvoiceRetryMutation_ResponseAdapter
import com.jalbeVo.selections.SubscriptionInvoiceRetryMutationSelections
import com.jalbeVo.type.SubscriptionLatestInvoiceRetryInput
import com.jalbeVo.type.adapter.SubscriptionLatestInvoiceRetryInput_InputAdapter

data class SubscriptionInvoiceRetryMutation(
  val input: Optional<SubscriptionLatestInvoiceRetryInput?> = Optional.Absent,
) : Mutation<SubscriptionInvoiceRetryMutation.Data> {
  data class Data(
    val subscriptionLatestInvoiceRetry: SubscriptionLatestInvoiceRetry?,
  ) : Mutation.Data

  /**
   * message is nullable separately from success, so read it with a null check even when success is
   * true.
   */
  data class SubscriptionLatestInvoiceRetry(
    val success: Boolean,
    val message: String?,
  )
  override fun adapter(): Adapter<Data> = SubscriptionInvoiceRetryMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(SubscriptionInvoiceRetryMutationSelections.mutationSelections).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
      // An absent input is left out of the variables entirely
      if (input is Optional.Present) {
        writer.name("input")
        // present() unwraps the Optional.Present wrapper and nullable() writes a wrapped null as
        // JSON null. Optional.Present(null) therefore yields "input": null, and a present value is
        // written as an object by the input adapter.
        SubscriptionLatestInvoiceRetryInput_InputAdapter.obj().nullable().present()
            .toJson(writer, customScalarAdapters, input)
      }
  }
  companion object {
    /**
     * Returned by id() and fixed for the class, whatever the input holds.
     */
    const val OPERATION_ID: String =
        "727f1ab289b5f9bf3e91af448d78ae520c0de3b01b48cf06145f43f61c82d034"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation subscriptionInvoiceRetry($input: SubscriptionLatestInvoiceRetryInput) {
     *   subscriptionLatestInvoiceRetry(input: $input) {
     *     success
     *     message
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "mutation subscriptionInvoiceRetry(\$input: SubscriptionLatestInvoiceRetryInput) { subscriptionLatestInvoiceRetry(input: \$input) { success message } }"

    const val OPERATION_NAME: String = "subscriptionInvoiceRetry"
  }
}
