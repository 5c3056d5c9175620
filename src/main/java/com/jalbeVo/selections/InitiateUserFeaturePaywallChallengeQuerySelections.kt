/*
 * Builds the compiled selections for the initiateUserFeaturePaywallChallenge query. The product
 * and coupon fragment wrappers and the perk field list feed challengeFieldSelections.
 * ComposeGraphqlHelpers.buildVariableField places that list under the root field with an "input"
 * argument. The product and coupon wrappers repeat the ones in
 * InitiatePaywallChallengeQuerySelections instead of sharing them, so editing one leaves the other
 * unchanged. Each list must precede any list that reads it, since Kotlin initializes object
 * properties in textual order.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.CouponFragmentSelections
import com.jalbeVo.fragment.selections.ProductPortfolioFragmentSelections
import com.jalbeVo.type.Coupon
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.InitiateFeaturePaywallChallengeResponse
import com.jalbeVo.type.PAYWALL_CHALLENGE_STEP
import com.jalbeVo.type.PRODUCT_FEATURE_GROUP
import com.jalbeVo.type.Product
import com.jalbeVo.type.Query
import com.jalbeVo.type.StripeProductPerk
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object InitiateUserFeaturePaywallChallengeQuerySelections {
  /**
   * Pairs __typename with a fragment conditioned on Product, so the Apollo runtime can decide for
   * each returned object whether the ProductPortfolioFragmentSelections fields apply.
   */
  @JvmField
  public val productFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(
        selections = ProductPortfolioFragmentSelections.selections
      ).build()
  )

  /**
   * Uses the same __typename-plus-fragment pairing for Coupon, with fields from
   * CouponFragmentSelections.__selections.
   */
  @JvmField
  public val couponFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Coupon",
      possibleTypes = listOf("Coupon")
    ).selections(
        selections = CouponFragmentSelections.__selections
      ).build()
  )

  /**
   * Every perk field is nullable, so isFreeTier can be null as well as true or false; updatedAt
   * uses the Date custom scalar type.
   */
  @JvmField
  public val freeStripeProductPerkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stripeProductId",
      type = GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "stripeProductPerkKey",
      type = GraphQLInt.intScalar
    ).build(),
    CompiledField.Builder(
      name = "featureGroup",
      type = PRODUCT_FEATURE_GROUP.type
    ).build(),
    CompiledField.Builder(
      name = "isFreeTier",
      type = GraphQLBoolean.booleanScalar
    ).build(),
    CompiledField.Builder(
      name = "iconImageUrl",
      type = GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = Date.type
    ).build()
  )

  /**
   * products is a non-null list that can still hold null items, while coupons is nullable both as
   * a list and per item. creditBalance is the only non-null scalar here, and nextStep is a
   * nullable PAYWALL_CHALLENGE_STEP enum.
   */
  @JvmField
  public val challengeFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentFeatureGroupProductId",
      type = GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "products",
      type = Product.type.list().notNull()
    ).selections(
        selections = productFragmentSelections
      ).build(),
    CompiledField.Builder(
      name = "creditBalance",
      type = GraphQLFloat.floatScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "coupons",
      type = Coupon.type.list()
    ).selections(
        selections = couponFragmentSelections
      ).build(),
    CompiledField.Builder(
      name = "nextStep",
      type = PAYWALL_CHALLENGE_STEP.type
    ).build(),
    CompiledField.Builder(
      name = "freeStripeProductPerks",
      type = StripeProductPerk.type.list()
    ).selections(
        selections = freeStripeProductPerkSelections
      ).build()
  )

  /**
   * The root response object is nullable, since its type is not wrapped in notNull.
   */
  @JvmField
  public val initiateUserFeaturePaywallChallengeSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
    "input",
    CompiledArgument.Builder(Query.initiateUserFeaturePaywallChallengeInput),
    CompiledField.Builder(
      name = "initiateUserFeaturePaywallChallenge",
      type = InitiateFeaturePaywallChallengeResponse.objectType
    ),
    challengeFieldSelections
  )
}
