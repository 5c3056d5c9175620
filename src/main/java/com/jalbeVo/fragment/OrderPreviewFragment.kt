/*
 * Describes a previewed order: price, quantity, amounts and percentages as Doubles, side and
 * position effect as enums, plus an optional asset.
 */
@file:Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "RedundantExplicitType",
  "LocalVariableType",
  "EnumEntryName"
)

package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.ORDER_SIDE
import com.jalbeVo.type.POSITION_EFFECT

data class OrderPreviewFragment(
  val price: Double,
  val quantity: Double,
  val positionEffect: POSITION_EFFECT,
  val transactionAmount: Double,
  val orderSide: ORDER_SIDE,
  val allocationPercent: Double,
  val asset: Asset?,
  val fractionalsAvailable: Boolean,
  val unrestrictedAllocationPercent: Double,
) : Fragment.Data {
  /**
   * Asset keeps the response's __typename next to the AssetFields fragment data.
   */
  data class Asset(
    val __typename: String,
    val assetFields: AssetFields,
  )
}
