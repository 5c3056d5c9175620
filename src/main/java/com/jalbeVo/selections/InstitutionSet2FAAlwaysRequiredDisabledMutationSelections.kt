/*
 * Builds the Apollo compiled selection for the institutionSet2FAAlwaysRequiredDisabled mutation,
 * whose result is a single nullable Boolean.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Mutation

object InstitutionSet2FAAlwaysRequiredDisabledMutationSelections {
    /**
     * Binds Mutation.inputArgument31 to the variable "input" inline, so the argument is built here
     * rather than by ComposeGraphqlHelpers.
     */
    val mutationSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "institutionSet2FAAlwaysRequiredDisabled",
                type = GraphQLBoolean.booleanScalar
            ).arguments(
                    listOf(
                CompiledArgument.Builder(
                    Mutation.inputArgument31
                ).value(CompiledVariable("input")).build()
            )).build()
    )
}
