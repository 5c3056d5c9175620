/*
 * Builds the Apollo compiled selections for the institutionConnectSelectChallenge mutation. Its
 * InstitutionConnectResponse result is read through the shared fragment, and its argument comes
 * from Mutation.inputArgument26. Declaration order matters, because mutationSelections reads
 * responseSelections during object initialization.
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

object InstitutionConnectSelectChallengeMutationSelections {
    /**
     * The fragment's fields apply when __typename matches its one possible type,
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
     * Gives the helper the variable name "input" along with the argument and field builders, which
     * are still unbuilt.
     */
    val mutationSelections: List<CompiledSelection> =
            ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.inputArgument26), CompiledField.Builder(
                name = "institutionConnectSelectChallenge",
                type = InstitutionConnectResponse.responseType
            ), responseSelections)

}
