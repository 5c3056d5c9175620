/*
 * Selects a user-asset pair: nullable userKey and assetKey integers plus the asset object, whose
 * fields come from AssetFieldsSelections.__root through an inline fragment limited to the Asset
 * type.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Asset
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

object UserAssetFragmentSelections {
  /**
   * The non-null __typename lets the Asset type condition be matched against the returned object
   * before the fragment's fields are read.
   */
  val assetFragmentSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
  ).build(),CompiledFragment.Builder(
      typeCondition = "Asset",
      possibleTypes = listOf("Asset")
  ).selections(AssetFieldsSelections.__root).build())

  val userAssetSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userKey",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "assetKey",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "asset",
      type = Asset.objectType
    ).selections(assetFragmentSelections).build()
  )
}
