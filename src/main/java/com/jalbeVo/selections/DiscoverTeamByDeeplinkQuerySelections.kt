/*
 * Builds the compiled selections for fetching a single team under `discoverPortfolio`, keyed by a
 * deep-link variable. Unlike the other single-field objects, the `teamGet` field is built here
 * directly with its builder chain rather than through the variable-field helper. That field's
 * argument value is an object whose `teamKey` entry is filled from the `teamKeyDeeplink` variable.
 * Its children are the `__typename` plus Team fragment list declared above it.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.TeamFragmentSelections
import com.jalbeVo.type.DiscoverPortfolio
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Team
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object DiscoverTeamByDeeplinkQuerySelections {
    /**
     * Children of `teamGet`, matched only when the returned type name is `Team`.
     */
    val teamSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Team",
            possibleTypes = listOf("Team")
        ).selections(
            selections = TeamFragmentSelections.teamSelections
        ).build()
    )

    /**
     * The argument value is a map, so the variable is nested one level down as `teamKey` instead
     * of being the whole argument. `teamGet` is a single object, not a list. The field must stay
     * below teamSelections because of Kotlin's initialization order.
     */
    val teamByDeeplinkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "teamGet",
            type = Team.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    definition = DiscoverPortfolio.inputArgumentSix
                ).value(
                    value = mapOf("teamKey" to CompiledVariable("teamKeyDeeplink"))
                ).build()
            )
        ).selections(
            selections = teamSelections
        ).build()
    )

    /**
     * Nests the one `teamGet` field under the `discoverPortfolio` root. This mirrors how the
     * combined discover query includes the same field.
     */
    val rootSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(name = "discoverPortfolio", type = DiscoverPortfolio.type),
        selections = teamByDeeplinkSelections
    )
}
