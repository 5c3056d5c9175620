/*
 * Declares the selection tree for the autoPilotUpdateAllocationPreviewGet query as Apollo compiled
 * selections. The root field takes an "input" argument and holds six response fields: four object
 * lists, each resolved through a fragment, and two scalar amounts. Every object list pairs
 * __typename with a single-type fragment, so the shared fragment field sets are reused rather than
 * repeated here. Each list is built from the lists declared above it, so declaration order is the
 * order of assembly.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.OrderPreviewFragmentSelections
import com.jalbeVo.fragment.selections.PortfolioRestrictionFragmentSelections
import com.jalbeVo.fragment.selections.UserAssetFragmentSelections
import com.jalbeVo.type.AutoPilotOrderPreview
import com.jalbeVo.type.AutoPilotUpdateAllocationPreviewGetResponse
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.PortfolioRestriction
import com.jalbeVo.type.Query
import com.jalbeVo.type.UserAsset
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Holds only immutable lists that are built once, when the object is first accessed; the
 * properties hold no per-request state.
 */
object AutoPilotUpdateAllocationPreviewGetQuerySelections {
    /**
     * The fragment's typeCondition and possibleTypes both name AutoPilotOrderPreview. When the
     * response's __typename matches, the shared orderPreviewFields are read into the entry.
     */
    val orderPreviewSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AutoPilotOrderPreview",
            possibleTypes = listOf("AutoPilotOrderPreview")
        ).selections(selections = OrderPreviewFragmentSelections.orderPreviewFields).build()
    )

    /**
     * Has the same shape as orderPreviewSelections but is a separate list, so the
     * unrestrictedOrderPreviews field can be changed on its own.
     */
    val unrestrictedOrderPreviewSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AutoPilotOrderPreview",
            possibleTypes = listOf("AutoPilotOrderPreview")
        ).selections(
            selections = OrderPreviewFragmentSelections.orderPreviewFields
        ).build()
    )

    /**
     * Blacklisted assets are read through the shared UserAsset fragment, keyed on __typename
     * "UserAsset".
     */
    val blacklistedAssetSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserAsset",
            possibleTypes = listOf("UserAsset")
        ).selections(UserAssetFragmentSelections.userAssetSelections).build()
    )

    /**
     * Each restriction entry is read through PortfolioRestrictionFragmentSelections when
     * __typename is "PortfolioRestriction".
     */
    val restrictionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PortfolioRestriction",
            possibleTypes = listOf("PortfolioRestriction")
        ).selections(PortfolioRestrictionFragmentSelections.selections).build()
    )

    /**
     * References the four lists above, so it must stay below them because object initializers run
     * top to bottom. orderPreviews allows both a null list and null items. The next three lists
     * allow a null list, but every item must be non-null. The two amounts are nullable scalars, so
     * they have no child selections.
     */
    val previewFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "orderPreviews",
            type = AutoPilotOrderPreview.objectType.list()
        ).selections(orderPreviewSelections).build(),
        CompiledField.Builder(
            name = "unrestrictedOrderPreviews",
            type = AutoPilotOrderPreview.objectType.notNull().list()
        ).selections(unrestrictedOrderPreviewSelections).build(),
        CompiledField.Builder(
            name = "blacklistedAssets",
            type = UserAsset.assetType.notNull().list()
        ).selections(blacklistedAssetSelections).build(),
        CompiledField.Builder(
            name = "restrictions",
            type = PortfolioRestriction.type.notNull().list()
        ).selections(restrictionSelections).build(),
        CompiledField.Builder(
            name = "amountOpened",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "amountClosed",
            type = GraphQLFloat.type
        ).build()
    )

    /**
     * Passes the argument name "input", the query's input argument definition, the root field
     * builder and previewFields to ComposeGraphqlHelpers.buildVariableField. That call produces
     * the top-level selection list for the query.
     */
    val autoPilotUpdateAllocationPreviewGetSelections: List<CompiledSelection> =
        ComposeGraphqlHelpers.buildVariableField(
            "input",
            CompiledArgument.Builder(Query.autoPilotUpdateAllocationPreviewGetInput),
            CompiledField.Builder(
                name = "autoPilotUpdateAllocationPreviewGet",
                type = AutoPilotUpdateAllocationPreviewGetResponse.type
            ),
            previewFields,
        )
}
