/*
 * Describes one GraphQL mutation for an Apollo client: the class holds an optional input variable
 * and writes it into the request variables. The client takes the operation text, name and id from
 * the companion constants. The adapter from adapter() parses the response into Data, using the
 * selection set that rootField() builds. Data has a single nullable field that holds the challenge
 * result.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.KycIdentityCheckChallengeMutation_ResponseAdapter
import com.jalbeVo.selections.KycIdentityCheckChallengeMutationSelections
import com.jalbeVo.type.KYCIdentityCheckChallengeInput
import com.jalbeVo.type.KYC_IDENTITY_CHECK_CHALLENGE_TYPE
import com.jalbeVo.type.adapter.KYCIdentityCheckChallengeInput_InputAdapter
import kotlin.time.Instant

data class KycIdentityCheckChallengeMutation(
  val input: Optional<KYCIdentityCheckChallengeInput?> = Optional.Absent
) : Mutation<KycIdentityCheckChallengeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = KycIdentityCheckChallengeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbeVo.type.Mutation.type)
    .selections(KycIdentityCheckChallengeMutationSelections.kycIdentityCheckChallengeSelections)
    .build()

  /**
   * withDefaultValues is not read here. When input is Absent, no input key is written and the
   * server sees the variable as omitted.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The input is only written when it was explicitly given
    if(input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Optional before the object adapter writes the fields. A
      // Present(null) passes through the nullable adapter and is written as a JSON null, which is
      // not the same request as leaving the key out.
      KYCIdentityCheckChallengeInput_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, input)
    }
  }

  data class Data(
    val kycIdentityCheckChallenge: KycIdentityCheckChallenge?
  ) : Mutation.Data

  /**
   * challengeType is the only non-null field, so the name pairs, the birthday pairs and message
   * may each be null in a response. Birthdays are typed as kotlin.time.Instant rather than String.
   */
  data class KycIdentityCheckChallenge(
    val challengeType: KYC_IDENTITY_CHECK_CHALLENGE_TYPE,
    val nameOnFile: String?,
    val nameOnDocument: String?,
    val birthdayOnFile: Instant?,
    val birthdayOnDocument: Instant?,
    val message: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "6e384e4779a154a480398a1921f442ef378061b063335a3f552636addabff3d5"

    /**
     * The fields in this text must match the Selections object used in rootField() and the
     * properties of KycIdentityCheckChallenge. The \$ escapes stop Kotlin from treating \$input as
     * a string template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation kycIdentityCheckChallenge(\$input: KYCIdentityCheckChallengeInput) { kycIdentityCheckChallenge(input: \$input) { challengeType nameOnFile nameOnDocument birthdayOnFile birthdayOnDocument message } }"

    val OPERATION_NAME: String = "kycIdentityCheckChallenge"
  }
}
