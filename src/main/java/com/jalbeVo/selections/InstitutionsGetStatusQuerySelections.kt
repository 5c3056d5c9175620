/*
 * Declares the selection tree for a status lookup through the institutionsGet field. It takes an
 * "input" argument from Query.institutionsGetInput and returns a nullable list of institutions.
 * Each institution carries four plain scalar fields with no fragment and no __typename. The
 * argument definition and root field are the same as in InstitutionsGetWithKycQuerySelections, so
 * only the child fields differ between the two.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.Institution
import com.jalbeVo.type.InstitutionsGetResponse
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InstitutionsGetStatusQuerySelections {
    /**
     * All four fields are nullable. Any of them may be absent for an institution without failing
     * the whole item.
     */
    val institutionStatusFields = listOf(
        CompiledField.Builder(
          name = "createdAt",
          type = Date.type
        ).build(),
        CompiledField.Builder(
          name = "institutionKey",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "institutionName",
          type = INSTITUTION_NAME.type
        ).build(),
        CompiledField.Builder(
          name = "connectionStatus",
          type = INSTITUTION_CONNECTION_STATUS.type
        ).build()
    )

    /**
     * Both the list and its items are nullable, so an empty result, a null list and a null entry
     * are all allowed here.
     */
    val institutionsSelections = ComposeGraphqlHelpers.buildSelections(
      responseField = CompiledField.Builder(
        name = "institutions",
        type =   Institution.objectType.list()
      ),
      selections = institutionStatusFields
    )

    /**
     * The argument name "input" and the Query.institutionsGetInput definition are passed together.
     * The operation that uses this selection must therefore supply a value that fits that input
     * definition.
     */
    val institutionsGetStatusSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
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
