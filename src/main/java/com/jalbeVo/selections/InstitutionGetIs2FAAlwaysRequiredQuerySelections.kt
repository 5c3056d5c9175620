/*
 * Builds the Apollo compiled selection for the institutionGetIs2FAAlwaysRequired query, which is a
 * single nullable Boolean field.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Query

object InstitutionGetIs2FAAlwaysRequiredQuerySelections {

    /**
     * Builds the argument inline rather than through ComposeGraphqlHelpers, binding
     * Query.inputArgument24 to the variable "input".
     */
    val querySelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "institutionGetIs2FAAlwaysRequired",
                type = GraphQLBoolean.booleanScalar
            ).arguments(listOf(
                CompiledArgument.Builder(
                    Query.inputArgument24
                ).value(CompiledVariable("input")).build()
            )).build()
    )
}
