/*
 * Declares the Apollo selections for the couponClaim mutation. The root field takes an "input"
 * argument from Mutation.couponClaimInput and selects a nullable coupon, whose fields come from
 * CouponFragmentSelections through an inline fragment. The lists are declared child-first, since
 * each val reads the one above it during object initialization.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.CouponFragmentSelections
import com.jalbeVo.type.Coupon
import com.jalbeVo.type.CouponClaimResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object CouponClaimMutationSelections {
  /**
   * __typename is selected so the Coupon type condition can be matched before the shared fragment
   * fields apply.
   */
  public val couponClaimTypeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Coupon",
      possibleTypes = listOf("Coupon")
    ).selections(
      selections = CouponFragmentSelections.__selections
    ).build()
  )

  /**
   * The unbuilt coupon builder and the fragment list go to buildSelections.
   */
  public val couponClaimFieldSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(
    CompiledField.Builder(
      name = "coupon",
      type = Coupon.type
    ),
    couponClaimTypeSelections
  )

  public val couponClaimSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
    "input",
    CompiledArgument.Builder(Mutation.couponClaimInput),
    CompiledField.Builder(
      name = "couponClaim",
      type = CouponClaimResponse.type
    ),
    couponClaimFieldSelections
  )
}
