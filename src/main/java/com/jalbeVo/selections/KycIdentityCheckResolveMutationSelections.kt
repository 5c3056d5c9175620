/*
 * Declares the selection tree for the kycIdentityCheckResolve mutation, which takes an "input"
 * argument and reads back a single nullable success flag.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.KYCIdentityCheckResolveResponse
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object KycIdentityCheckResolveMutationSelections {
    val successFields = listOf(
        CompiledField.Builder(
          name = "success",
          type = GraphQLBoolean.type
        ).build()
    )

    /**
     * challengeFields is not used here, so the response carries only success. A null success is a
     * valid result under this selection.
     */
    val kycIdentityCheckResolveSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
      selectionsArgName = "input",
      compiledArgumentBuilder = CompiledArgument.Builder(
        definition = Mutation.kycIdentityCheckResolveInput
      ),
      responseField = CompiledField.Builder(
        name = "kycIdentityCheckResolve",
        type = KYCIdentityCheckResolveResponse.responseType
      ),
      selections = successFields
    )
}
