/*
 * Converts JSON to SubscriptionInvoiceRetryMutation.Data and its nested
 * SubscriptionLatestInvoiceRetry object, and writes them back out. Data reads its one top-level
 * field and passes the value to the nested adapter through obj().nullable(), so a JSON null
 * becomes a null field. The nested adapter picks out success and message by their position in
 * RESPONSE_NAMES. It requires success and lets message stay null.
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
import com.jalbeVo.SubscriptionInvoiceRetryMutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object SubscriptionInvoiceRetryMutation_ResponseAdapter {
  object Data : Adapter<SubscriptionInvoiceRetryMutation.Data> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below match
     * on that position.
     */
    val RESPONSE_NAMES: List<String> = listOf("subscriptionLatestInvoiceRetry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionInvoiceRetryMutation.Data {
      var _subscriptionLatestInvoiceRetry: SubscriptionInvoiceRetryMutation.SubscriptionLatestInvoiceRetry? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If this key never appears, the field stays null and Data is still built, with no
          // missing-field error.
          0 -> _subscriptionLatestInvoiceRetry = SubscriptionLatestInvoiceRetry.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionInvoiceRetryMutation.Data(_subscriptionLatestInvoiceRetry)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionInvoiceRetryMutation.Data,
    ) {
      writer.name("subscriptionLatestInvoiceRetry")
      SubscriptionLatestInvoiceRetry.obj().nullable().toJson(writer,
          customScalarAdapters, value.subscriptionLatestInvoiceRetry)
    }
  }

  object SubscriptionLatestInvoiceRetry : Adapter<SubscriptionInvoiceRetryMutation.SubscriptionLatestInvoiceRetry> {
    /**
     * Position 0 is success and position 1 is message, matching the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionInvoiceRetryMutation.SubscriptionLatestInvoiceRetry {
      var _success: Boolean? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Given {"message": "x"} with no success, _success is still null, so the error from
      // ComposeGraphqlHelpers.missingField naming "success" is thrown; a missing message just
      // gives null.
      return SubscriptionInvoiceRetryMutation.SubscriptionLatestInvoiceRetry(
          _success ?: throw ComposeGraphqlHelpers.missingField(reader, "success"), _message)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionInvoiceRetryMutation.SubscriptionLatestInvoiceRetry,
    ) {
      // Only name/value pairs are written here; the obj() wrapper used by Data opens and closes
      // the enclosing object.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
