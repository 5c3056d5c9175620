/*
 * Reads and writes the JSON for SubscriptionUpdateDefaultPaymentMethodMutation.Data, whose single
 * field is a nullable PaymentMethodAttachToSubscription object. Data matches that field by name
 * and hands the nested object to the PaymentMethodAttachToSubscription adapter. It wraps that
 * adapter with obj() for the object braces and with nullable() to handle a JSON null. The nested
 * adapter collects success and message, then builds the result. It fails only when success is
 * absent.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.SubscriptionUpdateDefaultPaymentMethodMutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object SubscriptionUpdateDefaultPaymentMethodMutation_ResponseAdapter {
  object Data : Adapter<SubscriptionUpdateDefaultPaymentMethodMutation.Data> {
    /**
     * selectName returns a position in this list; position 0 is the only one fromJson handles, and
     * any other result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("paymentMethodAttachToSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionUpdateDefaultPaymentMethodMutation.Data {
      var _paymentMethodAttachToSubscription: SubscriptionUpdateDefaultPaymentMethodMutation.PaymentMethodAttachToSubscription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key leaves this null, and Data is built with null rather than raising an
          // error.
          0 -> _paymentMethodAttachToSubscription =
              PaymentMethodAttachToSubscription.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionUpdateDefaultPaymentMethodMutation.Data(_paymentMethodAttachToSubscription)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionUpdateDefaultPaymentMethodMutation.Data,
    ) {
      writer.name("paymentMethodAttachToSubscription")
      PaymentMethodAttachToSubscription.obj().nullable().toJson(writer,
          customScalarAdapters, value.paymentMethodAttachToSubscription)
    }
  }

  object PaymentMethodAttachToSubscription : Adapter<SubscriptionUpdateDefaultPaymentMethodMutation.PaymentMethodAttachToSubscription> {
    /**
     * Positions here must stay aligned with the when branches: 0 for success, 1 for message.
     */
    val RESPONSE_NAMES: List<String> = listOf("success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionUpdateDefaultPaymentMethodMutation.PaymentMethodAttachToSubscription {
      var _success: Boolean? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: reading {"success": true} gives success = true and message = null, while reading
      // {"message": "ok"} alone throws the ComposeGraphqlHelpers.missingField error for success.
      return SubscriptionUpdateDefaultPaymentMethodMutation.PaymentMethodAttachToSubscription(
          _success ?: throw ComposeGraphqlHelpers.missingField(reader, "success"),
          _message)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionUpdateDefaultPaymentMethodMutation.PaymentMethodAttachToSubscription,
    ) {
      // Fields are written in a fixed order, success then message, and message is written as JSON
      // null when it is null.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
