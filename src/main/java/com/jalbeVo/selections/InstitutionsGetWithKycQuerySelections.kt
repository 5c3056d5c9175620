/*
 * Declares the selection tree for institutionsGet that returns full institution records through
 * the shared Institution fragment rather than a few scalars. The fragment list nests under a
 * nullable institutions list, which nests under institutionsGet with its "input" argument. It
 * shares the argument definition and response type with InstitutionsGetStatusQuerySelections but
 * selects more data per item.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.InstitutionFragmentSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Institution
import com.jalbeVo.type.InstitutionsGetResponse
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InstitutionsGetWithKycQuerySelections {
    /**
     * The __typename field is non-null so the fragment's type condition can always be checked.
     * With possibleTypes set to only "Institution", the fragment fields apply only to items of
     * that type.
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
     * The list type has no notNull, so both the list and each entry may be null in a response.
     */
    val institutionsSelections = ComposeGraphqlHelpers.buildSelections(
      responseField = CompiledField.Builder(
        name = "institutions",
        type = Institution.objectType.list()
      ),
      selections = institutionFragmentSelections
    )

    /**
     * This is built from institutionsSelections, which must be declared above it for the object to
     * initialise with a non-null child list.
     */
    val institutionsGetWithKycSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
      selectionsArgName = "input",
      compiledArgumentBuilder = CompiledArgument.Builder(
        definition = Query.institutionsGetInput
      ),
      responseField = CompiledField.Builder(
        name = "institutionsGet",
        type = InstitutionsGetResponse.responseType
      ),
      selections = institutionsSelections
    )
}
