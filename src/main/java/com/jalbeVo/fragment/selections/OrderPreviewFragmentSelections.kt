/*
 * Describes, as Apollo compiled selections, the fields an order preview response carries.
 * orderPreviewFields lists the preview's own values and reaches the asset object through
 * assetFragmentSelections, which pairs __typename with an Asset inline fragment that holds the
 * shared asset fields.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Asset
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.ORDER_SIDE
import com.jalbeVo.type.POSITION_EFFECT

public object OrderPreviewFragmentSelections {
  /**
   * Declared above orderPreviewFields because object properties initialise top to bottom; if it
   * were moved below, it would still be null when that list is built.
   */
  public val assetFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Asset",
      possibleTypes = listOf(
        "Asset"
      )
    ).selections(
      selections = AssetFieldsSelections.__root
    ).build()
  )

  /**
   * Eight of the nine fields are wrapped in notNull; only asset may be absent, and when present it
   * is read through the fragment above.
   */
  public val orderPreviewFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "positionEffect",
      type = POSITION_EFFECT.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionAmount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orderSide",
      type = ORDER_SIDE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "allocationPercent",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "asset",
      type = Asset.objectType
    ).selections(
      selections = assetFragmentSelections
    ).build(),
    CompiledField.Builder(
      name = "fractionalsAvailable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unrestrictedAllocationPercent",
      type = GraphQLFloat.type.notNull()
    ).build()
  )
}
