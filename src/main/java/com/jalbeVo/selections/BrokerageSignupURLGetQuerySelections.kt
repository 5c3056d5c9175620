/*
 * Declares the brokerageSignupURLGet query's selections: a root field with an "input" argument
 * that returns one non-null url string.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.BrokerageSignupURLGetResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Holds constant lists only.
 */
object BrokerageSignupURLGetQuerySelections {
    /**
     * The single field is non-null, so a response without a url does not fit.
     */
    val urlFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull(),
        ).build(),
    )

    /**
     * The root response itself stays nullable; only its url is required.
     */
    val brokerageSignupURLGetSelections: List<CompiledSelection> =
        ComposeGraphqlHelpers.buildVariableField(
            "input",
            CompiledArgument.Builder(Query.brokerageSignupURLGetInput),
            CompiledField.Builder(
                name = "brokerageSignupURLGet",
                type = BrokerageSignupURLGetResponse.type,
            ),
            urlFields,
        )
}
