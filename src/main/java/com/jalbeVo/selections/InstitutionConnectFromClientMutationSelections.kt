/*
 * Describes the institutionConnectFromClient mutation's response through a single fragment,
 * selecting __typename plus the fields from InstitutionConnectResponseSelections.
 * ComposeGraphqlHelpers.buildVariableField places this under the root field with an "input"
 * argument.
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

public object InstitutionConnectFromClientMutationSelections {
  /**
   * __typename is selected so the Apollo runtime can match the InstitutionConnectResponse type
   * condition. Apart from __typename, the fragment is the only source of fields, so adding
   * response fields means changing InstitutionConnectResponseSelections.
   */
  @JvmField
  public val fragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InstitutionConnectResponse",
      possibleTypes = listOf("InstitutionConnectResponse")
    ).selections(
        selections = InstitutionConnectResponseSelections.selections
      ).build()
  )

  @JvmField
  public val institutionConnectFromClientSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
    "input",
    CompiledArgument.Builder(Mutation.institutionConnectFromClientInput),
    CompiledField.Builder(
      name = "institutionConnectFromClient",
      type = InstitutionConnectResponse.responseType
    ),
    fragmentSelections
  )
}
