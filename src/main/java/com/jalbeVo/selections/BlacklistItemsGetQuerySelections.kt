/*
 * Builds the selections for the userBlacklistGet query in three layers. The root field takes an
 * "input" argument and holds userAssets, and each asset pairs __typename with the shared UserAsset
 * fragment. Each layer is wrapped by the one below it, so the order of declaration matters.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.UserAssetFragmentSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import com.jalbeVo.type.UserAsset
import com.jalbeVo.type.UserBlacklistGetResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Keeps immutable selection lists that are created once, at first use.
 */
object BlacklistItemsGetQuerySelections {
    /**
     * This is a local name for the wrapper list; the fragment body itself comes from
     * UserAssetFragmentSelections.userAssetSelections.
     */
    val userAssetSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserAsset",
            possibleTypes = listOf("UserAsset")
        ).selections(selections = UserAssetFragmentSelections.userAssetSelections).build()
    )

    /**
     * userAssets allows a null list and null entries. This field is nested inside userBlacklistGet
     * below.
     */
    val userAssetFields: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(
            name = "userAssets",
            type = UserAsset.assetType.list(),
        ),
        userAssetSelections,
    )
    /**
     * Here the argument definition is Query.userBlacklistGetInput, passed under the name "input".
     */
    val userBlacklistGetSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
        "input",
        CompiledArgument.Builder(Query.userBlacklistGetInput),
        CompiledField.Builder(
            name = "userBlacklistGet",
            type = UserBlacklistGetResponse.type
        ),
        userAssetFields,
    )
}
