/*
 * Writes a SubscriptionLatestInvoiceRetryInput, whose only field is a required subscriptionId
 * string. Reading one from JSON always throws.
 */
package com.jalbeVo.type.adapter

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.SubscriptionLatestInvoiceRetryInput

object SubscriptionLatestInvoiceRetryInput_InputAdapter : Adapter<SubscriptionLatestInvoiceRetryInput>
    {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionLatestInvoiceRetryInput
      {
    // Always throws the result of inputTypeInOutputError, so no JSON can produce this type.
    throw GraphQlTypeSupport.inputTypeInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionLatestInvoiceRetryInput,
  ) {
    // With no Optional fields there are no presence checks. The key and its string value are
    // written on every call, giving one subscriptionId pair inside the object the caller has
    // opened.
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
  }
}
