/*
 * Builds the compiled selection tree for the initiatePaywallChallenge query, working from leaf
 * field lists up to the root field. The text-section list and the product and coupon fragment
 * wrappers feed aumFeeExplanationSelections and challengeSelections.
 * ComposeGraphqlHelpers.buildVariableField then attaches challengeSelections under the root field
 * with an "input" argument. Each val reads only vals declared above it, because Kotlin initializes
 * object properties in textual order. Moving a parent list above its children would make it
 * capture null.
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
import com.jalbeVo.type.AumFeeExplanation
import com.jalbeVo.type.Coupon
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.InitiatePaywallChallengeResponse
import com.jalbeVo.type.Product
import com.jalbeVo.type.Query
import com.jalbeVo.type.TextSection
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object InitiatePaywallChallengeQuerySelections {
  /**
   * Selects __typename next to a fragment conditioned on Product, so the Apollo runtime can tell
   * whether the fragment applies to a returned object; the fragment's own fields come from
   * ProductPortfolioFragmentSelections.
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
   * Uses the same __typename-plus-fragment pairing for Coupon, taking its fields from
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

  @JvmField
  public val textSectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.stringScalar
    ).build()
  )

  /**
   * Passes the textSections field builder and its child list to
   * ComposeGraphqlHelpers.buildSelections; textSections is a nullable list of nullable items, and
   * each item has a nullable title and description.
   */
  @JvmField
  public val aumFeeExplanationSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(
    CompiledField.Builder(
      name = "textSections",
      type = TextSection.type.list()
    ),
    textSectionSelections
  )

  /**
   * challengePassed, creditBalance and aumFeeExplanation are marked non-null, while missingProduct
   * may be null and coupons is nullable both as a list and per item.
   */
  @JvmField
  public val challengeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "challengePassed",
      type = GraphQLBoolean.booleanScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "missingProduct",
      type = Product.type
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
      name = "aumFeeExplanation",
      type = AumFeeExplanation.objectType.notNull()
    ).selections(
        selections = aumFeeExplanationSelections
      ).build()
  )

  @JvmField
  public val initiatePaywallChallengeSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
    "input",
    CompiledArgument.Builder(Query.initiatePaywallChallengeInput),
    CompiledField.Builder(
      name = "initiatePaywallChallenge",
      type = InitiatePaywallChallengeResponse.objectType
    ),
    challengeSelections
  )
}
