/*
 * Declares the Apollo selections for the couponAvailabilityGet query. The root field takes an
 * "input" argument from Query.couponAvailabilityGetInput. It selects a nullable availability
 * status enum and a nullable coupon, whose fields come from CouponFragmentSelections. The lists
 * are declared child-first because object properties initialize top to bottom.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.CouponFragmentSelections
import com.jalbeVo.type.COUPON_AVAILABILITY_STATUS
import com.jalbeVo.type.Coupon
import com.jalbeVo.type.CouponAvailabilityGetResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object CouponAvailabilityGetQuerySelections {
  /**
   * __typename plus an inline fragment conditioned on Coupon, matching the coupon selections in
   * the other coupon operations.
   */
  public val couponAvailabilityTypeSelections: List<CompiledSelection> = listOf(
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
   * This level is built directly with listOf and holds two siblings. status is a leaf enum with no
   * sub-selections. coupon has its children attached by .selections before build(), instead of
   * going through buildSelections.
   */
  public val couponAvailabilityFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = COUPON_AVAILABILITY_STATUS.type
    ).build(),
    CompiledField.Builder(
      name = "coupon",
      type = Coupon.type
    ).selections(
      selections = couponAvailabilityTypeSelections
    ).build()
  )

  public val couponAvailabilityGetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
    "input",
    CompiledArgument.Builder(Query.couponAvailabilityGetInput),
    CompiledField.Builder(
      name = "couponAvailabilityGet",
      type = CouponAvailabilityGetResponse.type
    ),
    couponAvailabilityFieldSelections
  )
}
