/*
 * Defines the selections for the autopilotWrapped query, which takes no arguments and returns
 * investor statistics, profile text and image URL, and a date range. The root field is non-null.
 * Its stat lines are plain key/value strings read directly, with no fragment or __typename. The
 * lists are built from the top down, with inner fields first.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.AutopilotWrappedResponse
import com.jalbeVo.type.AutopilotWrappedStatline
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLString
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Only constant selection lists live here, with no mutable state.
 */
object AutopilotWrappedQuerySelections {
    /**
     * Each stat line is a pair of non-null strings, so every entry carries both a key and a value.
     */
    val investorStatFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        ).build(),
    )

    /**
     * investorStats gets its type from ComposeGraphqlHelpers.notNullListOf and uses
     * investorStatFields as its children. The remaining five fields are non-null scalars. startAt
     * and endAt use the Date scalar, not strings.
     */
    val wrappedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "investorStats",
            type = ComposeGraphqlHelpers.notNullListOf(AutopilotWrappedStatline.type),
        ).selections(investorStatFields).build(),
        CompiledField.Builder(
            name = "investorProfileType",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "investorProfileDefinition",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "investorProfileImageUrl",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "startAt",
            type = Date.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "endAt",
            type = Date.type.notNull()
        ).build(),
    )

    /**
     * Uses buildSelections instead of buildVariableField because this root field has no input
     * argument.
     */
    val autopilotWrappedSelections: List<CompiledSelection> =
        ComposeGraphqlHelpers.buildSelections(
            CompiledField.Builder(
                name = "autopilotWrapped",
                type = AutopilotWrappedResponse.type.notNull(),
            ),
            wrappedFields,
        )
}
