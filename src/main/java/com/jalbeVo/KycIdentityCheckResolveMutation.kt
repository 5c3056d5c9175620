/*
 * Sends a kycIdentityCheckResolve mutation with an optional input variable and reads back a
 * nullable success flag. The client takes the operation text, name and id from the companion
 * constants and calls serializeVariables to build the variables JSON. It then parses the response
 * into Data with the adapter from adapter(), following the selections built in rootField().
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
import com.jalbeVo.adapter.KycIdentityCheckResolveMutation_ResponseAdapter
import com.jalbeVo.selections.KycIdentityCheckResolveMutationSelections
import com.jalbeVo.type.KYCIdentityCheckResolveInput
import com.jalbeVo.type.adapter.KYCIdentityCheckResolveInput_InputAdapter

data class KycIdentityCheckResolveMutation(
  val input: Optional<KYCIdentityCheckResolveInput?> = Optional.Absent
) : Mutation<KycIdentityCheckResolveMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = KycIdentityCheckResolveMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbeVo.type.Mutation.type)
    .selections(KycIdentityCheckResolveMutationSelections.kycIdentityCheckResolveSelections)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The input is only written when it was explicitly given
    if(input is Optional.Present) {
      // Absent writes no key at all, while Present(null) writes an explicit null through the
      // nullable adapter, so the two reach the server as different requests.
      writer.name("input")
      KYCIdentityCheckResolveInput_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, input)
    }
  }

  data class Data(
    val kycIdentityCheckResolve: KycIdentityCheckResolve?
  ) : Mutation.Data

  /**
   * Data.kycIdentityCheckResolve may be null and success inside it may also be null. A caller
   * therefore has two null cases to handle before treating the flag as true or false.
   */
  data class KycIdentityCheckResolve(
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "ce35f0d1f4e1a3fe11b8781989c5aa8d9f05c61dde3e7cae031129808b5ea052"

    /**
     * \$input is declared without a trailing !, which matches the Optional constructor parameter.
     * The \$ is escaped so Kotlin keeps it literal.
     */
    val OPERATION_DOCUMENT: String =
        "mutation kycIdentityCheckResolve(\$input: KYCIdentityCheckResolveInput) { kycIdentityCheckResolve(input: \$input) { success } }"

    val OPERATION_NAME: String = "kycIdentityCheckResolve"
  }
}
