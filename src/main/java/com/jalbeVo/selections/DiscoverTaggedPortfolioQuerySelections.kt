/*
 * Builds the compiled selections for a query that reads just the `tagged` list under
 * `discoverPortfolio`. tagsPortfolioSelections supplies the per-item `__typename` and the
 * TagsPortfolio fragment. That list is passed as the children of a `tagged` field bound to the
 * `taggedInput` variable, and the result is then nested under the root field. The declaration
 * order matters because each property reads the one above it.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.TagsPortfolioFragmentSelections
import com.jalbeVo.type.DiscoverPortfolio
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.TagsPortfolio
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object DiscoverTaggedPortfolioQuerySelections {
    /**
     * The fragment's possible types list only `TagsPortfolio`, so its fields apply only when the
     * returned `__typename` equals that name.
     */
    val tagsPortfolioSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "TagsPortfolio",
            possibleTypes = listOf("TagsPortfolio")
        ).selections(
            selections = TagsPortfolioFragmentSelections.tagSelections
        ).build()
    )

    /**
     * Uses inputArgumentOne, the same definition the combined discover query uses for `tagged`.
     * The list type is not marked non-null at either level.
     */
    val taggedSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
        selectionsArgName = "taggedInput",
        compiledArgumentBuilder = CompiledArgument.Builder(definition = DiscoverPortfolio.inputArgumentOne),
        responseField = CompiledField.Builder(
            name = "tagged",
            type = TagsPortfolio.type.list(),
        ),
        selections = tagsPortfolioSelections
    )

    /**
     * The root field itself takes no arguments, so `taggedInput` is the only variable in this
     * tree.
     */
    val rootSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(name = "discoverPortfolio", type = DiscoverPortfolio.type),
        selections = taggedSelections
    )
}
