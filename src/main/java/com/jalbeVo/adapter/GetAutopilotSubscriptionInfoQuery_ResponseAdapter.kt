/*
 * Converts the subscription and payment info query response between JSON and Kotlin objects. Data
 * reads subscriptionPaymentInfoGet, which holds two nullable lists: subscriptions, parsed field by
 * field by Subscription, and paymentMethods, parsed entry by entry by PaymentMethod. Subscription
 * in turn nests a list of Product entries and a single DefaultPaymentMethod. Product,
 * DefaultPaymentMethod and PaymentMethod each read __typename, rewind, and let a fragment adapter
 * parse the whole object again, so their parents must hand them buffered readers through
 * obj(true). Writing mirrors reading: each field name is followed by its value.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.GetAutopilotSubscriptionInfoQuery
import com.jalbeVo.fragment.PaymentMethodFragmentImpl_ResponseAdapter
import com.jalbeVo.fragment.ProductPortfolioFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantExplicitType", "UNCHECKED_CAST", "IncompatibleAPI")
object GetAutopilotSubscriptionInfoQuery_ResponseAdapter {
  object SubscriptionPaymentInfoGet : Adapter<GetAutopilotSubscriptionInfoQuery.SubscriptionPaymentInfoGet> {
    /**
     * A field's position in this list is its case number in the loop: subscriptions is 0 and
     * paymentMethods is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("subscriptions", "paymentMethods")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAutopilotSubscriptionInfoQuery.SubscriptionPaymentInfoGet {
      var subscriptions: List<GetAutopilotSubscriptionInfoQuery.Subscription?>? = null
      var paymentMethods: List<GetAutopilotSubscriptionInfoQuery.PaymentMethod?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Subscription never rewinds, so plain obj() is enough. A JSON null for the list or for
          // any element becomes a Kotlin null.
          0 -> subscriptions = Subscription.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each payment method because PaymentMethod.fromJson rewinds to
          // re-read the object with the fragment adapter.
          1 -> paymentMethods = PaymentMethod.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either list stays null here if its field was absent from the JSON.
      return GetAutopilotSubscriptionInfoQuery.SubscriptionPaymentInfoGet(
        subscriptions = subscriptions,
        paymentMethods = paymentMethods
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAutopilotSubscriptionInfoQuery.SubscriptionPaymentInfoGet
    ) {
      // Both fields are written in a fixed order whatever order they were read in, and a null
      // value is written rather than left out.
      writer.name("subscriptions")
      Subscription.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.subscriptions)

      writer.name("paymentMethods")
      PaymentMethod.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentMethods)
    }
  }

  object Subscription : Adapter<GetAutopilotSubscriptionInfoQuery.Subscription> {
    /**
     * These seven fields match cases 0 to 6 in the loop below. Each one is optional, so none is
     * checked for presence after the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("overDueAmount", "products", "subscriptionId", "renewalText", "canCancelImmediately", "defaultPaymentMethod", "createdAt")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAutopilotSubscriptionInfoQuery.Subscription {
      // Every local starts as null and keeps that value when its field is absent or JSON null.
      var overDueAmount: Double? = null
      var products: List<GetAutopilotSubscriptionInfoQuery.Product?>? = null
      var subscriptionId: String? = null
      var renewalText: String? = null
      var canCancelImmediately: Boolean? = null
      var defaultPaymentMethod: GetAutopilotSubscriptionInfoQuery.DefaultPaymentMethod? = null
      var createdAt: Instant? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> overDueAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable array of nullable products. Buffering is needed because
          // Product.fromJson rewinds.
          1 -> products = Product.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Uses the nullable string adapter, unlike __typename in this file, so a JSON null here
          // is accepted.
          2 -> subscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> renewalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> canCancelImmediately = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // This is a single object rather than a list, but it is still buffered for the rewind in
          // DefaultPaymentMethod.fromJson.
          5 -> defaultPaymentMethod = DefaultPaymentMethod.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // createdAt is a custom scalar decoded by KotlinInstantAdapter into kotlin.time.Instant.
          // nullable() turns a JSON null into null before it reaches that adapter.
          6 -> createdAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAutopilotSubscriptionInfoQuery.Subscription(
        overDueAmount = overDueAmount,
        products = products,
        subscriptionId = subscriptionId,
        renewalText = renewalText,
        canCancelImmediately = canCancelImmediately,
        defaultPaymentMethod = defaultPaymentMethod,
        createdAt = createdAt
      )
    }

    /**
     * Writes all seven fields in declaration order; a null property becomes a JSON null rather
     * than being omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAutopilotSubscriptionInfoQuery.Subscription
    ) {
      writer.name("overDueAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.overDueAmount)

      writer.name("products")
      Product.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)

      writer.name("subscriptionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)

      writer.name("renewalText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.renewalText)

      writer.name("canCancelImmediately")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canCancelImmediately)

      writer.name("defaultPaymentMethod")
      DefaultPaymentMethod.obj(true).nullable().toJson(writer, customScalarAdapters, value.defaultPaymentMethod)

      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  object Product : Adapter<GetAutopilotSubscriptionInfoQuery.Product> {
    /**
     * Only __typename is matched, so this loop skips the product's other fields; they are read
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAutopilotSubscriptionInfoQuery.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the first field of the product object, which relies on the caller having
      // buffered it with obj(true).
      reader.rewind()
      // The portfolio fragment adapter parses the product again from its first field.
      val productPortfolioFragment = ProductPortfolioFragmentImpl_ResponseAdapter.ProductPortfolioFragment.read(reader, customScalarAdapters)

      // A missing __typename is reported only after the fragment parse finishes, so fragment
      // errors come first.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return GetAutopilotSubscriptionInfoQuery.Product(
        __typename = __typename,
        productPortfolioFragment = productPortfolioFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAutopilotSubscriptionInfoQuery.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No nested object is opened: the fragment's fields are written into the product object
      // right after __typename.
      ProductPortfolioFragmentImpl_ResponseAdapter.ProductPortfolioFragment.toJson(writer, customScalarAdapters, value.productPortfolioFragment)
    }
  }

  /**
   * Has the same shape as PaymentMethod below, since both wrap PaymentMethodFragment. This one
   * serves the subscription's single default method.
   */
  object DefaultPaymentMethod : Adapter<GetAutopilotSubscriptionInfoQuery.DefaultPaymentMethod> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAutopilotSubscriptionInfoQuery.DefaultPaymentMethod {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that PaymentMethodFragment sees the whole object, including the fields the loop
      // above passed over.
      reader.rewind()
      val paymentMethodFragment = PaymentMethodFragmentImpl_ResponseAdapter.PaymentMethodFragment.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return GetAutopilotSubscriptionInfoQuery.DefaultPaymentMethod(
        __typename = __typename,
        paymentMethodFragment = paymentMethodFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAutopilotSubscriptionInfoQuery.DefaultPaymentMethod
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PaymentMethodFragmentImpl_ResponseAdapter.PaymentMethodFragment.toJson(writer, customScalarAdapters, value.paymentMethodFragment)
    }
  }

  /**
   * Parses each entry of the paymentMethods list using the same read, rewind and fragment steps as
   * DefaultPaymentMethod.
   */
  object PaymentMethod : Adapter<GetAutopilotSubscriptionInfoQuery.PaymentMethod> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAutopilotSubscriptionInfoQuery.PaymentMethod {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val paymentMethodFragment = PaymentMethodFragmentImpl_ResponseAdapter.PaymentMethodFragment.fromJson(reader, customScalarAdapters)

      // StringAdapter does not accept a JSON null, so reaching this check means __typename never
      // appeared in the object.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return GetAutopilotSubscriptionInfoQuery.PaymentMethod(
        __typename = __typename,
        paymentMethodFragment = paymentMethodFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAutopilotSubscriptionInfoQuery.PaymentMethod
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PaymentMethodFragmentImpl_ResponseAdapter.PaymentMethodFragment.toJson(writer, customScalarAdapters, value.paymentMethodFragment)
    }
  }

  /**
   * Entry point for the response's data object; it reads and writes only
   * subscriptionPaymentInfoGet.
   */
  object Data : Adapter<GetAutopilotSubscriptionInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("subscriptionPaymentInfoGet")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAutopilotSubscriptionInfoQuery.Data {
      var subscriptionPaymentInfoGet: GetAutopilotSubscriptionInfoQuery.SubscriptionPaymentInfoGet? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A subscriptionPaymentInfoGet that is absent or JSON null leaves Data holding null.
          0 -> subscriptionPaymentInfoGet = SubscriptionPaymentInfoGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAutopilotSubscriptionInfoQuery.Data(
        subscriptionPaymentInfoGet = subscriptionPaymentInfoGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAutopilotSubscriptionInfoQuery.Data
    ) {
      writer.name("subscriptionPaymentInfoGet")
      // The obj() wrapper writes the braces around the fields that
      // SubscriptionPaymentInfoGet.toJson emits.
      SubscriptionPaymentInfoGet.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionPaymentInfoGet)
    }
  }
}
