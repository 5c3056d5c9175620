/*
 * Serialises a CheckoutInput as the fields of a GraphQL input object for Apollo, and cannot read
 * one back. priceIds is written unconditionally. Each of the other four fields is written only
 * when its Optional is Present, so Absent fields are left out of the JSON rather than sent as
 * null.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.jalbeVo.type.CheckoutInput

object CheckoutInput_InputAdapter : Adapter<CheckoutInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutInput {
    // No reading path exists: any call to fromJson throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckoutInput,
  ) {
    writer.name("priceIds")
    // The list elements may be null because NullableStringAdapter is used, but the list itself has
    // no Optional or nullable() wrapper, so priceIds is required.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.priceIds)
    // Present(null) still writes the key, followed by a JSON null. That differs from Absent, where
    // the key is omitted. The same rule holds for the three checks below.
    if (value.useMostRecentPaymentMethod is Optional.Present) {
      writer.name("useMostRecentPaymentMethod")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.useMostRecentPaymentMethod)
    }
    if (value.paymentMethodId is Optional.Present) {
      writer.name("paymentMethodId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.paymentMethodId)
    }
    if (value.deeplinkFrom is Optional.Present) {
      writer.name("deeplinkFrom")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deeplinkFrom)
    }
    if (value.couponId is Optional.Present) {
      writer.name("couponId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.couponId)
    }
  }
}
