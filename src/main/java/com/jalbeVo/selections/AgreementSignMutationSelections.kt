/*
 * Describes the response shape of the agreementSign mutation as Apollo compiled selections: one
 * non-null Boolean success field nested under agreementSign, whose input argument is bound to an
 * operation variable through ComposeGraphqlHelpers.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.AgreementSignResponse
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Mutation

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object AgreementSignMutationSelections {
  val successSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * Declared after successSelections because object properties initialize top to bottom, and
   * swapping them would pass null as the child list.
   */
  val agreementSignSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
        "input",
        CompiledArgument.Builder(Mutation.agreementSignArgument),
        CompiledField.Builder(
        name = "agreementSign",
        type = AgreementSignResponse.objectType
      ),
        successSelections
)

}
