/*
 * Reads and writes the payment-method JSON object, where every one of the five fields may be null.
 * Keys are matched against RESPONSE_NAMES into local variables, and nothing is checked for
 * absence. Any key that never appears simply stays null in the result.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.jalbeVo.type.PAYMENT_METHOD_BRAND
import com.jalbeVo.type.adapter.PAYMENT_METHOD_BRAND_ResponseAdapter

public object PaymentMethodFragmentImpl_ResponseAdapter {
  public object PaymentMethodFragment : Adapter<com.jalbeVo.fragment.PaymentMethodFragment> {
    /**
     * Unlike the required-field adapters, this one never throws for a missing key. An object
     * containing only "brand", for example, gives four null fields and a brand.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PaymentMethodFragment {
      var paymentMethodId: String? = null
      var previewText: String? = null
      var brand: PAYMENT_METHOD_BRAND? = null
      var expired: Boolean? = null
      var expiresText: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> paymentMethodId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> previewText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null becomes a null brand instead
          // of being passed to the enum adapter.
          2 -> brand =
              PAYMENT_METHOD_BRAND_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> expired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> expiresText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent key and an explicit JSON null both end up as null here, so the two cases cannot
      // be told apart afterwards.
      return com.jalbeVo.fragment.PaymentMethodFragment(
        paymentMethodId = paymentMethodId,
        previewText = previewText,
        brand = brand,
        expired = expired,
        expiresText = expiresText
      )
    }

    /**
     * Always writes all five names, and the nullable adapters write JSON null for null values.
     * Reading the output back therefore gives the same values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PaymentMethodFragment,
    ) {
      writer.name("paymentMethodId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentMethodId)
      writer.name("previewText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewText)
      writer.name("brand")
      PAYMENT_METHOD_BRAND_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.brand)
      writer.name("expired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.expired)
      writer.name("expiresText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiresText)
    }

    /**
     * The order of these names sets the indices 0 to 4 used by the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("paymentMethodId", "previewText", "brand",
        "expired", "expiresText")
  }
}
