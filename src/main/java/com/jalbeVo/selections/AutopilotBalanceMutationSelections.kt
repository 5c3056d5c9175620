/*
 * Describes the autoPilotBalance mutation's selections: the root field takes an "input" argument
 * and returns a success flag, an optional message and a market-open flag.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.AutoPilotBalanceResponse
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * The object only holds constant selection lists, which are created once, on first access.
 */
object AutopilotBalanceMutationSelections {
    /**
     * success and marketOpen are non-null booleans, so a response that lacks either one does not
     * fit this shape. message is the only field that may be null.
     */
    val balanceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "marketOpen",
            type = GraphQLBoolean.type.notNull()
        ).build(),
    )

    /**
     * This list must stay below balanceFields, because balanceFields is read while the object
     * initializes.
     */
    val autopilotBalanceSelections: List<CompiledSelection> =
        ComposeGraphqlHelpers.buildVariableField(
            "input",
            CompiledArgument.Builder(Mutation.autoPilotBalanceInput),
            CompiledField.Builder(
                name = "autoPilotBalance",
                type = AutoPilotBalanceResponse.objectType
            ),
            balanceFields,
        )
}
