/*
 * Describes the selection tree of a query that reads `userAutoPilotWarningsGet` and its list of
 * warning prompts, each with display options. Selections nest four levels deep: the options
 * fields, then the prompt fields, then the prompts list, then the root field. No fragments or
 * arguments are used, so every field is listed directly. The lists are declared from innermost to
 * outermost because Kotlin initializes object properties in order and each outer list reads the
 * one above it.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.ACTION_TYPE
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.UserAutoPilotWarningPromptsGetResponse
import com.jalbeVo.type.WARNING_PROMPT_TYPE
import com.jalbeVo.type.WarningPrompt
import com.jalbeVo.type.WarningPromptOptions

object GetWarningPromptsQuerySelections {
    /**
     * Every option field is a nullable string, so a prompt may come back with no color, icon or
     * route.
     */
    val promptOptionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bannerColor",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "customBannerColor",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "bannerIcon",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "route",
            type = GraphQLString.type
        ).build()
    )

    /**
     * `title`, `type`, `actionType`, `priority` and `dismissible` are non-null and must be present
     * for a prompt to parse; the remaining fields may be null. `type`, `actionType` and
     * `brokerName` use enum types.
     */
    val warningPromptSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = WARNING_PROMPT_TYPE.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "actionType",
            type = ACTION_TYPE.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "priority",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "dismissible",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "slavePortfolioKey",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "brokerName",
            type = BROKER_NAME.type
        ).build(),
        CompiledField.Builder(
            name = "options",
            type = WarningPromptOptions.type
        ).selections(
            selections = promptOptionsSelections
        ).build(),
        CompiledField.Builder(
            name = "pastDueSubscriptionIds",
            type = GraphQLString.type.list()
        ).build()
    )

    /**
     * Both the `warningPrompts` list and its elements are nullable, because `list()` is applied
     * without `notNull()`.
     */
    val warningPromptsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "warningPrompts",
            type = WarningPrompt.type.list()
        ).selections(
            selections = warningPromptSelections
        ).build()
    )

    /**
     * Root field of the query; it takes no arguments and may itself be null.
     */
    val userAutoPilotWarningsGetSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userAutoPilotWarningsGet",
            type = UserAutoPilotWarningPromptsGetResponse.type
        ).selections(
            selections = warningPromptsSelections
        ).build()
    )
}
