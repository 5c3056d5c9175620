/*
 * Builds the compiled selection tree for a query that reads only the `new` list under the
 * `discoverPortfolio` root field. Each entry of that list is resolved through the shared Portfolio
 * fragment fields. The three properties feed each other from top to bottom: portfolioSelections
 * becomes the children of the argument-bearing `new` field, and that field is then placed under
 * `discoverPortfolio`.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.PortfolioFragmentSelections
import com.jalbeVo.type.DiscoverPortfolio
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Portfolio
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object DiscoverNewPortfolioQuerySelections {
    /**
     * Requests `__typename` next to the Portfolio fragment, so each returned object's type name
     * can be checked against the fragment's type condition.
     */
    val portfolioSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Portfolio",
            possibleTypes = listOf("Portfolio")
        ).selections(
            selections = PortfolioFragmentSelections.portfolioFields
        ).build()
    )

    /**
     * Must stay below portfolioSelections because Kotlin initializes object properties in text
     * order, and reading a later property here would hand the helper an unset list. The `new`
     * field's type sets neither the list nor its elements to non-null.
     */
    val newSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
        selectionsArgName = "newInput",
        compiledArgumentBuilder = CompiledArgument.Builder(definition = DiscoverPortfolio.inputArgumentFour),
        responseField = CompiledField.Builder(
            name = "new",
            type = Portfolio.type.list(),
        ),
        selections = portfolioSelections
    )

    /**
     * Uses the same variable name `newInput` and inputArgumentFour as the `new` field in
     * DiscoverPortfolioQuerySelections, so a rename has to happen in both places.
     */
    val rootSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(name = "discoverPortfolio", type = DiscoverPortfolio.type),
        selections = newSelections
    )
}
