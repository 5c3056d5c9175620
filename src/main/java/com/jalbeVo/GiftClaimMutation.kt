/*
 * Defines the GiftClaim GraphQL mutation, which sends a GiftClaimInput and reads back the gift
 * returned by giftClaim. serializeVariables writes the input under the variable name the document
 * declares. The adapter from adapter() reads the reply into Data, GiftClaim and Gift, and the
 * gift's fields are held in a GiftFragment. Equality, hashing and toString depend only on input.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.GiftClaimMutation_ResponseAdapter
import com.jalbeVo.fragment.GiftFragment
import com.jalbeVo.selections.GiftClaimMutationSelections
import com.jalbeVo.type.GiftClaimInput
import com.jalbeVo.type.adapter.GiftClaimInput_InputAdapter

class GiftClaimMutation(
  public val input: GiftClaimInput,
) : Mutation<GiftClaimMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // The key must be written before its value. It must match the $input variable in
    // OPERATION_DOCUMENT, so renaming one without the other breaks the request.
    writer.name("input")
    GiftClaimInput_InputAdapter.instance.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = GiftClaimMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type = com.jalbeVo.type.Mutation.type
    )
    .selections(GiftClaimMutationSelections.giftClaimSelections)
    .build()

  /**
   * Two mutations are equal when their inputs are equal, which relies on GiftClaimInput's own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is GiftClaimMutation) return false

    if (input != other.input) return false


    return true
  }

  /**
   * Hashes input alone, matching equals, so equal mutations get equal hashes.
   */
  override fun hashCode(): Int {
    var result = input.hashCode()
    return result
  }

  override fun toString(): String = "GiftClaimMutation(input=$input)"

  public companion object {
    public const val OPERATION_ID: String =
        "95f37e441d850bde2105328c4467e4594fae2e9493d3949dfc945cab15ed5362"

    /**
     * ${'$'} is a Kotlin escape that puts a literal dollar sign in the string, so the sent text
     * reads $input. The giftFragment definition follows the operation in the same string.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation GiftClaim(${'$'}input: GiftClaimInput!) { giftClaim(input: ${'$'}input) { gift { __typename ...giftFragment } } }  fragment giftFragment on Gift { giftId giverDisplayName receiverDisplayName amountCents status claimedAt availableToClaimAt note createdAt }"

    public const val OPERATION_NAME: String = "GiftClaim"
  }

  public data class Data(
    public val giftClaim: GiftClaim?,
  ) : Mutation.Data

  public data class GiftClaim(
    public val gift: Gift?,
  )

  /**
   * __typename is selected next to the fragment spread in the document. giftFragment holds the
   * fields that the fragment selects.
   */
  public data class Gift(
    public val __typename: String,
    public val giftFragment: GiftFragment,
  )
}
