/*
 * Converts the checkout mutation response into CheckoutSubscriptionMutation.Data and back. Data
 * reads the checkout object, Checkout reads its four optional fields, and PaymentMethodToConfirm
 * reads __typename. PaymentMethodToConfirm then replays the same JSON object through
 * PaymentMethodFragmentImpl_ResponseAdapter to fill the fragment. That replay needs the nested
 * object to be buffered, which is why Checkout wraps PaymentMethodToConfirm with obj(true) in both
 * directions.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.CheckoutSubscriptionMutation
import com.jalbeVo.fragment.PaymentMethodFragmentImpl_ResponseAdapter
import com.jalbeVo.type.CHECKOUT_CHALLENGE_TYPE
import com.jalbeVo.type.adapter.CHECKOUT_CHALLENGE_TYPE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object CheckoutSubscriptionMutation_ResponseAdapter {
  object Data : Adapter<CheckoutSubscriptionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "checkout"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckoutSubscriptionMutation.Data {
      var _checkout: CheckoutSubscriptionMutation.Checkout? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkout = Checkout.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckoutSubscriptionMutation.Data(
        checkout = _checkout
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckoutSubscriptionMutation.Data,
    ) {
      writer.name("checkout")
      Checkout.obj().nullable().toJson(writer, customScalarAdapters, value.checkout)
    }
  }

  object Checkout : Adapter<CheckoutSubscriptionMutation.Checkout> {
    val RESPONSE_NAMES: List<String> = listOf(
      "clientSecret",
      "challengeType",
      "paymentMethodToConfirm",
      "paymentFailed"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckoutSubscriptionMutation.Checkout {
      var _clientSecret: String? = null
      var _challengeType: CHECKOUT_CHALLENGE_TYPE? = null
      var _paymentMethodToConfirm: CheckoutSubscriptionMutation.PaymentMethodToConfirm? = null
      var _paymentFailed: Boolean? = null
      // Each value is stored by its index in RESPONSE_NAMES, so JSON order does not matter. Every
      // field is nullable and an absent one stays null. For example, {"paymentFailed": true} gives
      // a Checkout with only paymentFailed set and the other three null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _clientSecret = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _challengeType = CHECKOUT_CHALLENGE_TYPE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) reads the whole nested object into a buffer first, so
          // PaymentMethodToConfirm.fromJson can call rewind and read it a second time. Without the
          // buffer, the second pass would have nothing to replay.
          2 -> _paymentMethodToConfirm = PaymentMethodToConfirm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _paymentFailed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckoutSubscriptionMutation.Checkout(
        clientSecret = _clientSecret,
        challengeType = _challengeType,
        paymentMethodToConfirm = _paymentMethodToConfirm,
        paymentFailed = _paymentFailed
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckoutSubscriptionMutation.Checkout,
    ) {
      // Fields are written in RESPONSE_NAMES order. Null values are written as JSON null rather
      // than skipped.
      writer.name("clientSecret")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientSecret)
      writer.name("challengeType")
      CHECKOUT_CHALLENGE_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.challengeType)
      writer.name("paymentMethodToConfirm")
      PaymentMethodToConfirm.obj(true).nullable().toJson(writer, customScalarAdapters, value.paymentMethodToConfirm)
      writer.name("paymentFailed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.paymentFailed)
    }
  }

  object PaymentMethodToConfirm : Adapter<CheckoutSubscriptionMutation.PaymentMethodToConfirm> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckoutSubscriptionMutation.PaymentMethodToConfirm {
      // Only __typename is listed, so this first pass passes over every fragment field and stops
      // at the end of the object.
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val paymentMethodFragment = PaymentMethodFragmentImpl_ResponseAdapter.PaymentMethodFragment.fromJson(reader, customScalarAdapters)
      // The fragment is parsed before __typename is checked. An object lacking __typename
      // therefore fails with the missingField error only after the fragment adapter has run, and
      // any error from that adapter comes first.
      return CheckoutSubscriptionMutation.PaymentMethodToConfirm(
        __typename = typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        paymentMethodFragment = paymentMethodFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckoutSubscriptionMutation.PaymentMethodToConfirm,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here. The fragment's fields go into the object already opened by
      // the obj(true) wrapper, right after __typename.
      PaymentMethodFragmentImpl_ResponseAdapter.PaymentMethodFragment.toJson(writer, customScalarAdapters, value.paymentMethodFragment)
    }
  }
}
