/*
 * Declares the selections for getInstitutionConnectAgreements, a query whose field is built by
 * buildVariableField under the name input. It returns a list of InstitutionConnectAgreement
 * objects whose type is built through notNullListType.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.InstitutionConnectAgreement
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object GetInstitutionConnectAgreementsQuerySelections {
  /**
   * Fields read from each agreement: title and url are non-null, while subtitle may be missing.
   * This list is declared before root, which passes it as the field's children.
   */
  internal val __agreementFieldSelections = listOf(
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "subtitle",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
      ).build()
  )

  public val root: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Query.inputArgument9), CompiledField.Builder(name = "getInstitutionConnectAgreements", type = ComposeGraphqlHelpers.notNullListType(InstitutionConnectAgreement.objectType)), __agreementFieldSelections)
}
