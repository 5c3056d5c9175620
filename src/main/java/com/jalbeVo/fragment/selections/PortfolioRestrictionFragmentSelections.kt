/*
 * Describes the fields read for a portfolio restriction: six nullable leaf fields plus an `asset`
 * object whose fields come from `assetSelections`. That helper is declared first so it is
 * initialized before `selections` uses it.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Asset
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

object PortfolioRestrictionFragmentSelections {
    /**
     * Selects the non-null `__typename` and an inline fragment on `Asset` that reuses
     * `AssetFieldsSelections.__root`; those fields apply only when the returned type name is
     * `Asset`.
     */
    val assetSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename", 
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Asset",
                possibleTypes = listOf("Asset")
            )
            .selections(selections = AssetFieldsSelections.__root)
            .build()
    )

    /**
     * None of these fields is wrapped in `notNull()`, so each of them, including `assetKey` and
     * the nested `asset`, may be null.
     */
    val selections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "portfolioRestrictionKey", 
                type = GraphQLInt.type
            ).build(),
            CompiledField.Builder(
                name = "portfolioKey", 
                type = GraphQLInt.type
            ).build(),
            CompiledField.Builder(
                name = "restrictionType", 
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "reason", 
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "resolution", 
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "assetKey", 
                type = GraphQLInt.type
            ).build(),
            CompiledField.Builder(
                name = "asset", 
                type = Asset.objectType
            )
            .selections(selections = assetSelections)
            .build()
    )
}
