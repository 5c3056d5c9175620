/*
 * Builds, once during object initialisation, the compiled Apollo selection tree for the
 * userAssetsUpdate mutation, from the innermost level outward. The levels are the asset fields,
 * then one user asset, then the userAssets list, then the root field that carries the input
 * argument. Each val is set in the init block after the lists it nests, because each builder call
 * reads those lists. Only the outermost list carries an argument; the other lists are the nested
 * levels inside it.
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
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.UserAsset
import com.jalbeVo.type.UserAssetsUpdateResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

internal object UserAssetsUpdateMutationSelections {
  @JvmField
  val assetSelections: List<CompiledSelection>

  @JvmField
  val userAssetFieldSelections: List<CompiledSelection>

  @JvmField
  val userAssetsSelections: List<CompiledSelection>

  @JvmField
  val userAssetsUpdateSelections: List<CompiledSelection>

  /**
   * The order of assignment is fixed: each step reads the list assigned just before it, and Kotlin
   * rejects reading a val that has no value yet, so moving a step earlier fails to compile.
   */
  init {
    // __typename is selected beside the fragment so that the concrete type in the response can be
    // matched against the fragment's Asset type condition; the fragment body comes from
    // AssetFieldsSelections.__root.
    assetSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Asset",
        possibleTypes = listOf("Asset")
      ).selections(
        selections = AssetFieldsSelections.__root
      ).build()
    )
    // assetKey and blacklistedAt are nullable scalars, and the nested asset object is resolved
    // through assetSelections.
    userAssetFieldSelections = listOf(
      CompiledField.Builder(
        name = "assetKey",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "blacklistedAt",
        type = Date.type
      ).build(),
      CompiledField.Builder(
        name = "asset",
        type = Asset.objectType
      ).selections(
        selections = assetSelections
      ).build()
    )
    // list() without notNull() makes userAssets a nullable list of nullable UserAsset items, so a
    // single entry may be null.
    userAssetsSelections = ComposeGraphqlHelpers.fieldSelections(
      CompiledField.Builder(
        name = "userAssets",
        type = UserAsset.assetType.list()
      ),
      userAssetFieldSelections
    )
    // The root field takes one argument named input, whose type comes from
    // Mutation.userAssetsUpdateInput.
    userAssetsUpdateSelections = ComposeGraphqlHelpers.fieldSelectionsWithArgument(
      "input",
      CompiledArgument.Builder(Mutation.userAssetsUpdateInput),
      CompiledField.Builder(
        name = "userAssetsUpdate",
        type = UserAssetsUpdateResponse.type
      ),
      userAssetsSelections
    )
  }
}
