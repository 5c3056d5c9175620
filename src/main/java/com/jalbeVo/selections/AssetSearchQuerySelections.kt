/*
 * Compiles the selections for the assetSearch query, which takes an input argument and returns a
 * list of assets. Each asset carries the shared asset fragment fields plus its userAsset's
 * blacklistedAt date. The properties are built leaf first and each one is nested by the next, so
 * they rely on declaration order.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.AssetFieldsSelections
import com.jalbeVo.type.Asset
import com.jalbeVo.type.AssetSearchResponse
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import com.jalbeVo.type.UserAsset

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object AssetSearchQuerySelections {
  val blacklistedAtSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "blacklistedAt",
        type = Date.type
      ).build()
  )

  /**
   * userAsset is selected directly on the asset, outside the fragment, so blacklistedAt is added
   * to the shared fragment's fields without changing AssetFieldsSelections.
   */
  val assetSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Asset",
        possibleTypes = listOf("Asset"),
      ).selections(AssetFieldsSelections.__root).build(),
      CompiledField.Builder(
        name = "userAsset",
        type = UserAsset.assetType
      ).selections(blacklistedAtSelections).build()
  )

  /**
   * assets is a list field, and each of its elements receives assetSelections.
   */
  val assetListSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(
        name = "assets",
        type = Asset.objectType.list()
      ),
        assetSelections
)

  val assetSearchSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
        "input",
        CompiledArgument.Builder(Query.assetSearchArgument),
        CompiledField.Builder(
        name = "assetSearch",
        type = AssetSearchResponse.objectType
      ),
        assetListSelections
)

}
