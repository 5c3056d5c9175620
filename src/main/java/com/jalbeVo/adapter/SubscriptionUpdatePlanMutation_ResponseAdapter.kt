/*
 * Converts the JSON response of the subscription update plan mutation into
 * SubscriptionUpdatePlanMutation model objects, and writes those objects back out as JSON. Parsing
 * starts at Data, which passes the subscriptionUpdatePlan object to SubscriptionUpdatePlan. That
 * adapter passes subscription to Subscription, which in turn passes each products entry to Product
 * and defaultPaymentMethod to DefaultPaymentMethod. Each fromJson collects fields into local
 * nullable variables in a name-matching loop, then builds the model and throws for required fields
 * that never appeared. Product and DefaultPaymentMethod read their object twice, first for
 * __typename and then through a fragment adapter after a rewind, so their caller wraps them in
 * buffered obj(true) adapters.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.SubscriptionUpdatePlanMutation
import com.jalbeVo.fragment.PaymentMethodFragmentImpl_ResponseAdapter
import com.jalbeVo.fragment.ProductPortfolioFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Groups one adapter object per model type; the objects hold only their RESPONSE_NAMES lists, so
 * one instance serves every response.
 */
public object SubscriptionUpdatePlanMutation_ResponseAdapter {
  public object Data : Adapter<SubscriptionUpdatePlanMutation.Data> {
    /**
     * selectName returns a position in this list, so the when branches in fromJson must keep the
     * same numbering; inserting a name shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("subscriptionUpdatePlan")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionUpdatePlanMutation.Data {
      var _subscriptionUpdatePlan: SubscriptionUpdatePlanMutation.SubscriptionUpdatePlan? = null
      // The loop runs until selectName reports no further matching key, so the keys may arrive in
      // any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The field is read with nullable(), so a JSON null or a missing key both leave
          // subscriptionUpdatePlan as null instead of throwing.
          0 -> _subscriptionUpdatePlan = SubscriptionUpdatePlan.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionUpdatePlanMutation.Data(
        subscriptionUpdatePlan = _subscriptionUpdatePlan,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionUpdatePlanMutation.Data,
    ) {
      // Nested adapters write only name/value pairs; the braces of a nested object come from the
      // obj() wrapper their caller puts around them.
      writer.name("subscriptionUpdatePlan")
      SubscriptionUpdatePlan.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionUpdatePlan)
    }
  }

  public object DefaultPaymentMethod : Adapter<SubscriptionUpdatePlanMutation.DefaultPaymentMethod> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionUpdatePlanMutation.DefaultPaymentMethod {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind moves the reader back to the start of this object, so the fragment adapter sees
      // every field, including __typename already read above. This relies on the buffered reader
      // that Subscription supplies through obj(true).
      reader.rewind()
      // The fragment's fields are kept as a separate fragment value beside __typename and are not
      // copied into this model.
      val paymentMethodFragment = PaymentMethodFragmentImpl_ResponseAdapter.PaymentMethodFragment.fromJson(reader, customScalarAdapters)

      // __typename is required; if the loop never matched it, the exception built by missingField
      // is thrown.
      return SubscriptionUpdatePlanMutation.DefaultPaymentMethod(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        paymentMethodFragment = paymentMethodFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionUpdatePlanMutation.DefaultPaymentMethod,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, as fromJson
      // read both from one object.
      PaymentMethodFragmentImpl_ResponseAdapter.PaymentMethodFragment.toJson(writer, customScalarAdapters, value.paymentMethodFragment)
    }
  }

  public object Product : Adapter<SubscriptionUpdatePlanMutation.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionUpdatePlanMutation.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as DefaultPaymentMethod: the loop takes __typename, then the rewound
      // reader feeds the product portfolio fragment.
      reader.rewind()
      val productPortfolioFragment = ProductPortfolioFragmentImpl_ResponseAdapter.ProductPortfolioFragment.fromJson(reader, customScalarAdapters)

      return SubscriptionUpdatePlanMutation.Product(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        productPortfolioFragment = productPortfolioFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionUpdatePlanMutation.Product,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProductPortfolioFragmentImpl_ResponseAdapter.ProductPortfolioFragment.toJson(writer, customScalarAdapters, value.productPortfolioFragment)
    }
  }

  public object Subscription : Adapter<SubscriptionUpdatePlanMutation.Subscription> {
    /**
     * Positions 0 to 4 match the when branches in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("overDueAmount", "products", "subscriptionId",
        "renewalText", "defaultPaymentMethod")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionUpdatePlanMutation.Subscription {
      // All five model fields are nullable, so an absent key never throws here; it just leaves the
      // initial null.
      var _overDueAmount: Double? = null
      var _products: List<SubscriptionUpdatePlanMutation.Product?>? = null
      var _subscriptionId: String? = null
      var _renewalText: String? = null
      var _defaultPaymentMethod: SubscriptionUpdatePlanMutation.DefaultPaymentMethod? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _overDueAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The adapter stack reads from the inside out: each element is a buffered Product or
          // null, the elements form a list, and the list itself may be null. For example, [ {…},
          // null ] gives a two-element list whose second entry is null.
          1 -> _products = Product.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _subscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _renewalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so DefaultPaymentMethod.fromJson can rewind it.
          4 -> _defaultPaymentMethod = DefaultPaymentMethod.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionUpdatePlanMutation.Subscription(
        overDueAmount = _overDueAmount,
        products = _products,
        subscriptionId = _subscriptionId,
        renewalText = _renewalText,
        defaultPaymentMethod = _defaultPaymentMethod,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionUpdatePlanMutation.Subscription,
    ) {
      writer.name("overDueAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.overDueAmount)

      writer.name("products")
      // Uses the same adapter stack as fromJson, so a null list, null elements and buffered
      // objects are handled alike on both sides.
      Product.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)

      writer.name("subscriptionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)

      writer.name("renewalText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.renewalText)

      writer.name("defaultPaymentMethod")
      DefaultPaymentMethod.obj(true).nullable().toJson(writer, customScalarAdapters, value.defaultPaymentMethod)
    }
  }

  public object SubscriptionUpdatePlan : Adapter<SubscriptionUpdatePlanMutation.SubscriptionUpdatePlan> {
    public val RESPONSE_NAMES: List<String> = listOf("subscription", "chargeFailed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionUpdatePlanMutation.SubscriptionUpdatePlan {
      // Both fields are required. For example, {"chargeFailed": true} alone gets index 1 from
      // selectName, ends the loop, and then throws for subscription.
      var _subscription: SubscriptionUpdatePlanMutation.Subscription? = null
      var _chargeFailed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike Data's field, this one has no nullable(), so a null subscription is never
          // produced.
          0 -> _subscription = Subscription.obj().fromJson(reader, customScalarAdapters)
          1 -> _chargeFailed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionUpdatePlanMutation.SubscriptionUpdatePlan(
        subscription = _subscription ?: throw ComposeGraphqlHelpers.missingField(reader, "subscription"),
        chargeFailed = _chargeFailed ?: throw ComposeGraphqlHelpers.missingField(reader, "chargeFailed"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionUpdatePlanMutation.SubscriptionUpdatePlan,
    ) {
      writer.name("subscription")
      Subscription.obj().toJson(writer, customScalarAdapters, value.subscription)

      writer.name("chargeFailed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.chargeFailed)
    }
  }
}
