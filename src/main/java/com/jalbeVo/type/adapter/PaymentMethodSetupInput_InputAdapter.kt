/*
 * Writes PaymentMethodSetupInput as GraphQL input by emitting its single userKey field as an
 * integer, and reading it back is unsupported and throws IllegalStateException.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PaymentMethodSetupInput

public object PaymentMethodSetupInput_InputAdapter : Adapter<PaymentMethodSetupInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethodSetupInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodSetupInput,
  ) {
    writer.name("userKey")
    // IntAdapter writes userKey as a JSON number. The enclosing object braces come from the
    // caller, since none are written here.
    IntAdapter.toJson(writer, customScalarAdapters, value.userKey)
  }
}
