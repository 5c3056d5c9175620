/*
 * Describes the subscriptionPaymentInfoGet query, which takes no arguments and returns two lists:
 * subscriptions and paymentMethods. Each subscription yields scalar billing fields plus nested
 * products and a defaultPaymentMethod. Products are filled by ProductPortfolioFragmentSelections,
 * and both payment method positions by PaymentMethodFragmentSelections.paymentMethodFields, each
 * behind a __typename check. The properties are ordered leaf first, because a Kotlin object
 * initializes them top to bottom and each later list captures the earlier ones. Moving root or a
 * parent above its children would make it read them before they are set.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.PaymentMethodFragmentSelections
import com.jalbeVo.fragment.selections.ProductPortfolioFragmentSelections
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Product
import com.jalbeVo.type.SubscriptionPaymentInfo
import com.jalbeVo.type.SubscriptionPaymentInfoGetResponse
import com.jalbeVo.type.SubscriptionPaymentMethod
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object GetAutopilotSubscriptionInfoQuerySelections {
  /**
   * Applied to each element of products; the fragment's fields are read only when that element's
   * __typename is Product.
   */
  internal val __productSelections = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Product",
          possibleTypes = listOf("Product")
      ).selections(ProductPortfolioFragmentSelections.selections)
      .build()
  )

  /**
   * Selections for a subscription's single defaultPaymentMethod object, matched on the
   * SubscriptionPaymentMethod typename.
   */
  internal val __defaultPaymentMethodSelections = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "SubscriptionPaymentMethod",
          possibleTypes = listOf("SubscriptionPaymentMethod")
      ).selections(PaymentMethodFragmentSelections.paymentMethodFields)
      .build()
  )

  /**
   * Every field of a subscription is nullable, including the overDueAmount Float and the createdAt
   * Date scalar, so any of them may be absent from a parsed result.
   */
  internal val __subscriptionSelections = listOf(
      CompiledField.Builder(
          name = "overDueAmount",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "products",
          type = Product.type.list()
      )
      .selections(__productSelections)
      .build(),
      CompiledField.Builder(
          name = "subscriptionId",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "renewalText",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "canCancelImmediately",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "defaultPaymentMethod",
          type = SubscriptionPaymentMethod.type
      )
      .selections(__defaultPaymentMethodSelections)
      .build(),
      CompiledField.Builder(
          name = "createdAt",
          type = Date.type
      ).build()
  )

  /**
   * Same fields as __defaultPaymentMethodSelections, applied here to each element of the top-level
   * paymentMethods list rather than to one nested object.
   */
  internal val __paymentMethodListSelections = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "SubscriptionPaymentMethod",
          possibleTypes = listOf("SubscriptionPaymentMethod")
      ).selections(PaymentMethodFragmentSelections.paymentMethodFields)
      .build()
  )

  /**
   * Top-level fields under subscriptionPaymentInfoGet. Each list is built with list() and no
   * notNull(), so either list may come back null.
   */
  internal val __subscriptionInfoSelections = listOf(
      CompiledField.Builder(
          name = "subscriptions",
          type = SubscriptionPaymentInfo.type.list()
      )
      .selections(__subscriptionSelections)
      .build(),
      CompiledField.Builder(
          name = "paymentMethods",
          type = SubscriptionPaymentMethod.type.list()
      )
      .selections(__paymentMethodListSelections)
      .build()
  )

  public val root: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(name = "subscriptionPaymentInfoGet", type = SubscriptionPaymentInfoGetResponse.type), __subscriptionInfoSelections)
}
