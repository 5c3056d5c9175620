/*
 * Builds the Apollo compiled selections for the institutionDisconnectFromClient mutation, which
 * returns the affected institution. Unlike the connect mutations, it selects plain fields with no
 * fragment or __typename. Four scalar and enum fields sit inside the institution field, which in
 * turn sits inside the mutation field. Each property reads the one above it, so their order must
 * hold.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.Institution
import com.jalbeVo.type.InstitutionDisconnectFromClientResponse
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InstitutionDisconnectFromClientMutationSelections {
    /**
     * None of the four types is wrapped in notNull(), so any of these fields may come back null.
     */
    val institutionFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "institutionKey",
                type = GraphQLInt.intScalar
            ).build(),
            CompiledField.Builder(
                name = "institutionName",
                type = INSTITUTION_NAME.type
            ).build(),
            CompiledField.Builder(
                name = "userKey",
                type = GraphQLInt.intScalar
            ).build(),
            CompiledField.Builder(
                name = "connectionStatus",
                type = INSTITUTION_CONNECTION_STATUS.type
            ).build()
    )
    val institutionSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(
            name = "institution",
            type = Institution.objectType
        ), institutionFields)

    /**
     * Passes Mutation.inputArgument29 and the variable name "input" to the helper.
     */
    val mutationSelections: List<CompiledSelection> =
            ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.inputArgument29), CompiledField.Builder(
                name = "institutionDisconnectFromClient",
                type = InstitutionDisconnectFromClientResponse.responseType
            ), institutionSelections)


}
