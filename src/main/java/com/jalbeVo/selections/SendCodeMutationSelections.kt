/*
 * Describes the response of the mutation field MFAContactSendCodeProtected, where the only value
 * read back is the nullable challengeId inside mfaContact. The three lists nest from the inside
 * outward and are declared in that order, since each needs the one before it to be initialized.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.MFAContact
import com.jalbeVo.type.MFAContactSendCodeResponse
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object SendCodeMutationSelections {
  @JvmField
  public val challengeIdSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "challengeId",
          type = GraphQLString.type
      ).build(),
  )

  /**
   * mfaContact is nullable, so challengeId can be missing because its parent is null, not only
   * because challengeId itself is null.
   */
  @JvmField
  public val mfaContactSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(
      name = "mfaContact",
      type = MFAContact.type
  ), challengeIdSelections)

  @JvmField
  public val sendCodeSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField("input",
      CompiledArgument.Builder(Mutation.sendCodeArgument), CompiledField.Builder(
      name = "MFAContactSendCodeProtected",
      type = MFAContactSendCodeResponse.type
  ),mfaContactSelections)
}
