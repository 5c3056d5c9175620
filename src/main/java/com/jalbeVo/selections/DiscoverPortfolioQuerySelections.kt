/*
 * Describes the full discover screen query as compiled selections. Seven sibling fields sit under
 * `discoverPortfolio`: `tagged`, `trending`, `popular`, `statsLeaderboards`, `new`, `teamGet` and
 * `layoutOrdering`. Every field except `layoutOrdering` takes one argument whose value comes from
 * a query variable. Each field nests a `__typename` plus a fragment list defined earlier in the
 * object. Because Kotlin initializes object properties in declaration order, the child lists must
 * stay above rootFields, and rootFields must stay above rootSelections.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.LayoutOrderingFragmentSelections
import com.jalbeVo.fragment.selections.PortfolioFragmentSelections
import com.jalbeVo.fragment.selections.StatsLeaderboardsFragmentSelections
import com.jalbeVo.fragment.selections.TagsPortfolioFragmentSelections
import com.jalbeVo.fragment.selections.TeamFragmentSelections
import com.jalbeVo.type.DiscoverCategory
import com.jalbeVo.type.DiscoverPortfolio
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.StatsLeaderboards
import com.jalbeVo.type.TagsPortfolio
import com.jalbeVo.type.Team
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * The single-field query objects in this package build their fields with the same argument
 * definitions and variable names used here.
 */
object DiscoverPortfolioQuerySelections {
    /**
     * Children of `tagged`. The fragment only applies when the returned type name is
     * `TagsPortfolio`.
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
     * trendingSelections, popularSelections and newSelections have identical contents. They are
     * still separate list instances, so editing one leaves the other two untouched.
     */
    val trendingSelections: List<CompiledSelection> = listOf(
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
     * Children of `popular`, which rootFields pairs with inputArgumentTwo.
     */
    val popularSelections: List<CompiledSelection> = listOf(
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
     * Children of the single `statsLeaderboards` object. This field is not a list, unlike
     * `tagged`, `trending`, `popular` and `new`.
     */
    val statsLeaderboardsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "StatsLeaderboards",
            possibleTypes = listOf("StatsLeaderboards")
        ).selections(
            selections = StatsLeaderboardsFragmentSelections.rootFields
        ).build()
    )

    /**
     * Children of `new`, which rootFields binds to `newInput`.
     */
    val newSelections: List<CompiledSelection> = listOf(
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
     * Children of `teamGet`. The fragment only matches objects whose type name is `Team`.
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
     * Each `layoutOrdering` entry is matched against the `DiscoverCategory` type condition before
     * LayoutOrderingFragmentSelections is applied.
     */
    val layoutOrderingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DiscoverCategory",
            possibleTypes = listOf("DiscoverCategory")
        ).selections(
            selections = LayoutOrderingFragmentSelections.selections
        ).build()
    )

    /**
     * The argument bindings are as follows. `tagged` uses inputArgumentOne with `taggedInput`.
     * `popular` uses inputArgumentTwo with `popularInput`. `trending` uses inputArgumentThree with
     * `trendingInput`. `new` uses inputArgumentFour with `newInput`. `statsLeaderboards` uses
     * inputArgumentFive with `leaderBoardInput`. `teamGet` does not pass a variable directly: it
     * passes an object whose `teamKey` entry is filled from `teamKeyDeeplink`. `layoutOrdering`
     * has no arguments. A variable name changed here must match the query's declared variables.
     */
    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tagged",
            type = TagsPortfolio.type.list()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    definition = DiscoverPortfolio.inputArgumentOne
                ).value(
                    value = CompiledVariable("taggedInput")
                ).build()
            )
        ).selections(
            selections = tagsPortfolioSelections
        ).build(),
        CompiledField.Builder(
            name = "trending",
            type = Portfolio.type.list()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    definition = DiscoverPortfolio.inputArgumentThree
                ).value(
                    value = CompiledVariable("trendingInput")
                ).build()
            )
        ).selections(
            selections = trendingSelections
        ).build(),
        CompiledField.Builder(
            name = "popular",
            type = Portfolio.type.list()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    definition = DiscoverPortfolio.inputArgumentTwo
                ).value(
                    value = CompiledVariable("popularInput")
                ).build()
            )
        ).selections(
            selections = popularSelections
        ).build(),
        CompiledField.Builder(
            name = "statsLeaderboards",
            type = StatsLeaderboards.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    definition = DiscoverPortfolio.inputArgumentFive
                ).value(
                    value = CompiledVariable("leaderBoardInput")
                ).build()
            )
        ).selections(
            selections = statsLeaderboardsSelections
        ).build(),
        CompiledField.Builder(
            name = "new",
            type = Portfolio.type.list()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    definition = DiscoverPortfolio.inputArgumentFour
                ).value(
                    value = CompiledVariable("newInput")
                ).build()
            )
        ).selections(
            selections = newSelections
        ).build(),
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
        ).build(),
        CompiledField.Builder(
            name = "layoutOrdering",
            type = DiscoverCategory.type.list()
        ).selections(
            selections = layoutOrderingSelections
        ).build()
    )

    /**
     * Passes rootFields positionally, while the single-field objects use the named `selections`
     * parameter. The result is the list that sits under `discoverPortfolio`.
     */
    val rootSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(name = "discoverPortfolio", type = DiscoverPortfolio.type),
        rootFields
    )
}
