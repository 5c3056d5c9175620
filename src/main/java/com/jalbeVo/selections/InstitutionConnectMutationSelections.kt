/*
 * Builds the Apollo compiled selections for the institutionConnect mutation, whose result is read
 * through the shared InstitutionConnectResponse fragment. responseSelections must stay above
 * mutationSelections, since object properties initialize in declaration order.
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

object InstitutionConnectMutationSelections {
    /**
     * Requests __typename so that the fragment applies only when the returned type matches its
     * single possible type.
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
     * Hands the argument and field builders to the helper before they are built, together with the
     * variable name "input".
     */
    val mutationSelections: List<CompiledSelection> =
            ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.inputArgument24), CompiledField.Builder(
                name = "institutionConnect",
                type = InstitutionConnectResponse.responseType
            ), responseSelections)

}
