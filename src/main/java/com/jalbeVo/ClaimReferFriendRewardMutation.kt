/*
 * Sends a GraphQL mutation that takes one input object and gets back an optional reward, whose
 * optional credit balance transaction is read through a shared fragment type. The Apollo runtime
 * writes the variables with serializeVariables and sends either the document text or its id. It
 * then decodes the reply into Data with the adapter from adapter(), following the field tree that
 * rootField() describes. Equality and hashing depend only on input, so two instances built from
 * equal inputs count as the same operation.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.ClaimReferFriendRewardMutation_ResponseAdapter
import com.jalbeVo.selections.ClaimReferFriendRewardMutationSelections
import com.jalbeVo.type.ClaimReferFriendRewardInput
import com.jalbeVo.type.adapter.ClaimReferFriendRewardInput_InputAdapter

class ClaimReferFriendRewardMutation(
  val input: ClaimReferFriendRewardInput,
) : Mutation<ClaimReferFriendRewardMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key has to be written before the value, because the input adapter writes only the object
    // itself and JsonWriter attaches it to the most recent name.
    writer.name("input")
    ClaimReferFriendRewardInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> = ClaimReferFriendRewardMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(ClaimReferFriendRewardMutationSelections.claimReferFriendRewardSelections).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ClaimReferFriendRewardMutation && input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "ClaimReferFriendRewardMutation(input=$input)"

  public data class Data(
    public val claimReferFriendReward: ClaimReferFriendReward?,
  ) : Mutation.Data

  /**
   * Callers reach the fragment data only after checking two nullable levels:
   * claimReferFriendReward on Data and creditBalanceTransaction here.
   */
  public data class ClaimReferFriendReward(
    public val creditBalanceTransaction: CreditBalanceTransaction?,
  )

  public data class CreditBalanceTransaction(
    public val __typename: String,
    public val creditBalanceTransaction: com.jalbeVo.fragment.CreditBalanceTransaction,
  )

  companion object {
    public val OPERATION_ID: String =
        "4ae29d8416e4e1906059583452ae0d4fc2763089c3e112a27a715f4eabbc4792"

    public val OPERATION_NAME: String = "ClaimReferFriendReward"

    /**
     * The sequence ${'$'} produces a literal dollar sign, so Kotlin does not treat $input as a
     * string template and the server receives the variable reference unchanged.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation ClaimReferFriendReward(${'$'}input: ClaimReferFriendRewardInput!) { claimReferFriendReward(input: ${'$'}input) { creditBalanceTransaction { __typename ...creditBalanceTransaction } } }  fragment creditBalanceTransaction on CreditBalanceTransaction { creditBalanceTransactionKey activatedAt amount createdAt userKey }"
  }
}
