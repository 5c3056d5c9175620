/*
 * Builds the Apollo compiled selections for the institutionConnectOauth mutation, which returns an
 * institution read through the shared Institution fragment. The selections nest from the inside
 * out: institutionFragment sits inside the institution field, which sits inside the mutation
 * field. Each property must therefore stay declared after the one it uses.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.InstitutionFragmentSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Institution
import com.jalbeVo.type.InstitutionConnectOauthResponse
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InstitutionConnectOauthMutationSelections {
    /**
     * Selects __typename so that the fragment applies only when the object is an Institution, its
     * one possible type.
     */
    val institutionFragment: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.stringScalar.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Institution",
                possibleTypes = listOf("Institution")
            ).selections(InstitutionFragmentSelections.selections).build()
    )


    /**
     * Wraps the fragment selections under the institution field through
     * ComposeGraphqlHelpers.buildSelections.
     */
    val institutionSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(
            name = "institution",
            type = Institution.objectType
        ), institutionFragment)

    val mutationSelections: List<CompiledSelection> =
            ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.inputArgument34), CompiledField.Builder(
                name = "institutionConnectOauth",
                type = InstitutionConnectOauthResponse.responseType
            ), institutionSelections)

}
