/*
 * Declares the selection tree for the kycIdentityCheckChallenge mutation, whose argument comes
 * from Mutation.kycIdentityCheckChallengeInput under the name "input". The response selects the
 * challenge type together with name and birthday pairs, each split into an on-file and an
 * on-document value, plus a message. The field list is passed directly as children of the root
 * field, with no fragment or intermediate object.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.KYCIdentityCheckChallengeResponse
import com.jalbeVo.type.KYC_IDENTITY_CHECK_CHALLENGE_TYPE
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object KycIdentityCheckChallengeMutationSelections {
    /**
     * Only challengeType is non-null. The name, birthday and message fields may each be null, so
     * callers cannot count on both sides of a pair being present.
     */
    val challengeFields = listOf(
        CompiledField.Builder(
          name = "challengeType",
          type = KYC_IDENTITY_CHECK_CHALLENGE_TYPE.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "nameOnFile",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "nameOnDocument",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "birthdayOnFile",
          type = Date.type
        ).build(),
        CompiledField.Builder(
          name = "birthdayOnDocument",
          type = Date.type
        ).build(),
        CompiledField.Builder(
          name = "message",
          type = GraphQLString.type
        ).build()
    )

    /**
     * The argument definition comes from Mutation rather than Query, which ties this selection to
     * a mutation operation. The fields in challengeFields are passed directly as children of the
     * response field.
     */
    val kycIdentityCheckChallengeSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
      selectionsArgName = "input",
      compiledArgumentBuilder = CompiledArgument.Builder(
        definition = Mutation.kycIdentityCheckChallengeInput
      ),
      responseField = CompiledField.Builder(
        name = "kycIdentityCheckChallenge",
        type = KYCIdentityCheckChallengeResponse.responseType
      ),
      selections = challengeFields
    )
}
