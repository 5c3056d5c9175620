/*
 * Builds the Apollo compiled selections for the institutionConnectRespondToChallenge mutation. It
 * shares its result type and fragment with the other connect mutations and differs only in its
 * field name and in its argument, Mutation.inputArgument27. responseSelections must come before
 * mutationSelections because object properties initialize in declaration order.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.InstitutionConnectResponseSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.InstitutionConnectResponse
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InstitutionConnectRespondToChallengeMutationSelections {
    /**
     * Selects __typename so that the fragment's fields apply only when the result's type is
     * InstitutionConnectResponse.
     */
    val responseSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.stringScalar.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "InstitutionConnectResponse",
                possibleTypes = listOf("InstitutionConnectResponse")
            ).selections(InstitutionConnectResponseSelections.selections).build()
    )


    /**
     * Passes the variable name "input" to the helper along with the argument and field builders,
     * which are not yet built.
     */
    val mutationSelections: List<CompiledSelection> =
            ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.inputArgument27), CompiledField.Builder(
                name = "institutionConnectRespondToChallenge",
                type = InstitutionConnectResponse.responseType
            ), responseSelections)

}
