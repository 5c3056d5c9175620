/*
 * Declares the selection tree for institutionsGetByKey, built in three layers from the inside out.
 * The fragment list goes under an institution field, and that goes under the top-level field,
 * which takes an "input" argument defined by Query.institutionsGetByKeyInput. Each layer reads the
 * property above it, so declaration order matters for object initialisation.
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
import com.jalbeVo.type.InstitutionConnectResponse
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InstitutionsGetByKeyQuerySelections {
    /**
     * Selecting __typename lets the response be matched against the fragment's type condition.
     * Because possibleTypes names only "Institution", the shared InstitutionFragmentSelections
     * fields apply only when the returned typename is Institution.
     */
    val institutionFragmentSelections = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Institution",
          possibleTypes = listOf("Institution")
        ).selections(
          selections = InstitutionFragmentSelections.selections
        ).build()
    )

    /**
     * The institution field is nullable here, so a response without an institution is still valid
     * for this selection.
     */
    val institutionSelections = ComposeGraphqlHelpers.buildSelections(
      responseField = CompiledField.Builder(
        name = "institution",
        type = Institution.objectType
      ),
      selections = institutionFragmentSelections
    )

    /**
     * The top-level selection is the only one that carries an argument. It receives the argument
     * builder, the name "input", and institutionSelections as the children.
     */
    val institutionsGetByKeySelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
      selectionsArgName = "input",
      compiledArgumentBuilder = CompiledArgument.Builder(
        definition = Query.institutionsGetByKeyInput
      ),
      responseField = CompiledField.Builder(
        name = "institutionsGetByKey",
        type = InstitutionConnectResponse.responseType
      ),
      selections = institutionSelections
    )
}
