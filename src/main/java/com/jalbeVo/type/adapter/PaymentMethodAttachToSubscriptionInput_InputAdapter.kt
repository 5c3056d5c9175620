/*
 * Serializes PaymentMethodAttachToSubscriptionInput as GraphQL input. toJson writes its two string
 * fields, while fromJson throws IllegalStateException on every call, so this type has no reading
 * path.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PaymentMethodAttachToSubscriptionInput

public object PaymentMethodAttachToSubscriptionInput_InputAdapter :
    Adapter<PaymentMethodAttachToSubscriptionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethodAttachToSubscriptionInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodAttachToSubscriptionInput,
  ) {
    // Only name and value pairs are written here, with no beginObject or endObject, so the caller
    // has to open and close the surrounding JSON object. paymentMethodId is emitted before
    // subscriptionId.
    writer.name("paymentMethodId")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethodId)
    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
  }
}
