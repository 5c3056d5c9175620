/*
 * Declares the Apollo selections for the couponApply mutation. The root field takes an "input"
 * argument from Mutation.couponApplyInput and selects a nullable coupon, whose fields come from
 * CouponFragmentSelections through an inline fragment. Each list refers to the one above it, so
 * declaration order must stay as is.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.CouponFragmentSelections
import com.jalbeVo.type.Coupon
import com.jalbeVo.type.CouponApplyResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object CouponApplyMutationSelections {
  /**
   * __typename lets the Coupon type condition be checked. The fragment's fields are the same
   * CouponFragmentSelections list used by the other coupon operations here.
   */
  public val couponTypeSelections: List<CompiledSelection> = listOf(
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
   * The coupon builder is passed unbuilt to buildSelections, together with the fragment list.
   */
  public val couponFieldSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(
    CompiledField.Builder(
      name = "coupon",
      type = Coupon.type
    ),
    couponTypeSelections
  )

  public val couponApplySelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
    "input",
    CompiledArgument.Builder(Mutation.couponApplyInput),
    CompiledField.Builder(
      name = "couponApply",
      type = CouponApplyResponse.type
    ),
    couponFieldSelections
  )
}
