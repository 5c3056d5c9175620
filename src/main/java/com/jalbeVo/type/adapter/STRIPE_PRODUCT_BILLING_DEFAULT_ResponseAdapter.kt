/*
 * Reads and writes STRIPE_PRODUCT_BILLING_DEFAULT as a JSON string, and hands the match from
 * string to constant to the enum's safeValueOf.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.STRIPE_PRODUCT_BILLING_DEFAULT

object STRIPE_PRODUCT_BILLING_DEFAULT_ResponseAdapter : Adapter<STRIPE_PRODUCT_BILLING_DEFAULT> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): STRIPE_PRODUCT_BILLING_DEFAULT {
    // The !! turns a JSON null into an exception before the lookup runs.
    val rawValue = reader.nextString()!!
    return STRIPE_PRODUCT_BILLING_DEFAULT.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: STRIPE_PRODUCT_BILLING_DEFAULT,
  ) {
    // The output is the rawValue string, the same form that fromJson consumes.
    writer.value(value.rawValue)
  }

}
