/*
 * Defines a GraphQL mutation that asks the server to delete a subscription and returns only
 * whether the delete succeeded. The caller passes a required SubscriptionDeleteInput.
 * serializeVariables() writes it under the "input" key, and document() or id() identify the
 * operation. adapter() parses the response into Data, and rootField() pairs the Mutation root type
 * with the selection set for that response.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.SubscriptionCancelMutation_ResponseAdapter
import com.jalbeVo.selections.SubscriptionCancelMutationSelections
import com.jalbeVo.type.SubscriptionDeleteInput
import com.jalbeVo.type.adapter.SubscriptionDeleteInput_InputAdapter

data class SubscriptionCancelMutation(
  val input: SubscriptionDeleteInput,
) : Mutation<SubscriptionCancelMutation.Data> {
  data class Data(
    val subscriptionDelete: SubscriptionDelete?,
  ) : Mutation.Data

  /**
   * success is non-null, but Data.subscriptionDelete may be null, so callers check that field
   * before reading success.
   */
  data class SubscriptionDelete(
    val success: Boolean,
  )
  override fun adapter(): Adapter<Data> = SubscriptionCancelMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Describes the response starting at the "data" object, typed as the schema's Mutation root,
   * with the same selections as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(SubscriptionCancelMutationSelections.mutationSelections).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    writer.name("input")
    // The input is written on every call because the document declares $input as
    // SubscriptionDeleteInput!, a required variable. The withDefaults flag does not change the
    // output.
    SubscriptionDeleteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }
  companion object {
    /**
     * Returned by id() and the same for every instance, whatever the input.
     */
    const val OPERATION_ID: String =
        "2bb4ea76647754adfa092a5b7ccea07cbf2e23f085a6ac8413f7ab145e090a90"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation subscriptionCancel($input: SubscriptionDeleteInput!) {
     *   subscriptionDelete(input: $input) {
     *     success
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "mutation subscriptionCancel(\$input: SubscriptionDeleteInput!) { subscriptionDelete(input: \$input) { success } }"

    const val OPERATION_NAME: String = "subscriptionCancel"
  }
}
