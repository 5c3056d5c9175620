/*
 * Describes which fields of a portfolio's LPOA data are read. The top-level `selections` list
 * sends `lpoaStatus` through a `__typename`-plus-fragment pair and `portfolioMetadata` through a
 * one-field list. Both helpers are declared above it so they are initialized first.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.PortfolioLpoaStatus
import com.jalbeVo.type.PortfolioMetadata

object PortfolioLPOAFragmentSelections {
    /**
     * The fragment is restricted to `PortfolioLpoaStatus`, and its fields come from
     * `LpoaStatusSelections.selections`, so they apply only when `__typename` matches that type.
     */
    val lpoaStatusSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename", 
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "PortfolioLpoaStatus",
                possibleTypes = listOf("PortfolioLpoaStatus")
            )
            .selections(selections = LpoaStatusSelections.selections)
            .build()
    )

    /**
     * Only `portfolioPlan` is read from `portfolioMetadata`, and it is nullable.
     */
    val portfolioPlanSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "portfolioPlan", 
                type = GraphQLString.type
            ).build()
    )

    /**
     * Only `slavePortfolioKey` and `autoPilotSettingsKey` are wrapped in `notNull()`; the status,
     * the broker name and the metadata object may all be null.
     */
    val selections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "lpoaStatus", 
                type = PortfolioLpoaStatus.type
            )
            .selections(selections = lpoaStatusSelections)
            .build(),
            CompiledField.Builder(
                name = "brokerName", 
                type = BROKER_NAME.type
            ).build(),
            CompiledField.Builder(
                name = "slavePortfolioKey", 
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "autoPilotSettingsKey", 
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "portfolioMetadata", 
                type = PortfolioMetadata.type
            )
            .selections(selections = portfolioPlanSelections)
            .build()
    )
}
