/*
 * Describes, as Apollo compiled selection lists, the fields the subscriptionUpdatePlan mutation
 * requests and the shape of its response. The root field takes one "input" argument and nests
 * updatePlanSelections. That list nests subscriptionSelections, which reaches the product and
 * payment-method fragment lists. Declaration order matters: each list is built from lists declared
 * above it when the object initializes, so moving a list below the one that uses it changes what
 * that user is built from.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.fragment.selections.PaymentMethodFragmentSelections
import com.jalbeVo.fragment.selections.ProductPortfolioFragmentSelections
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.Product
import com.jalbeVo.type.SubscriptionPaymentInfo
import com.jalbeVo.type.SubscriptionPaymentMethod
import com.jalbeVo.type.SubscriptionUpdatePlanResponse

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object SubscriptionUpdatePlanMutationSelections {
  /**
   * __typename is requested as non-null beside the Product fragment so each product in the
   * response names its concrete type. The fragment's type condition is matched against that type
   * before the ProductPortfolioFragmentSelections fields apply.
   */
  public val productSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf(
        "Product"
      )
    ).selections(ProductPortfolioFragmentSelections.selections).build()
  )

  /**
   * Same pattern as productSelections, applying
   * PaymentMethodFragmentSelections.paymentMethodFields only when __typename is
   * SubscriptionPaymentMethod.
   */
  public val paymentMethodSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubscriptionPaymentMethod",
      possibleTypes = listOf(
        "SubscriptionPaymentMethod"
      )
    ).selections(PaymentMethodFragmentSelections.paymentMethodFields).build()
  )

  /**
   * None of these fields is wrapped in CompiledNotNullType, so each may come back null, including
   * the products list and every Product element inside it.
   */
  public val subscriptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "overDueAmount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "products",
      type = CompiledListType(
        ofType = Product.type
      )
    ).selections(productSelections).build(),
    CompiledField.Builder(
      name = "subscriptionId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "renewalText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "defaultPaymentMethod",
      type = SubscriptionPaymentMethod.type
    ).selections(paymentMethodSelections).build()
  )

  /**
   * Only subscription and chargeFailed are declared non-null, so a present payload carries both,
   * even when the charge did not go through.
   */
  public val updatePlanSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscription",
      type = CompiledNotNullType(SubscriptionPaymentInfo.type)
    ).selections(subscriptionSelections).build(),
    CompiledField.Builder(
      name = "chargeFailed",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  public val rootSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
    "input", com.apollographql.apollo.api.CompiledArgument.Builder(Mutation.subscriptionUpdatePlanInputArgument),
    CompiledField.Builder(
      name = "subscriptionUpdatePlan",
      type = SubscriptionUpdatePlanResponse.type
    ), updatePlanSelections
  )
}
