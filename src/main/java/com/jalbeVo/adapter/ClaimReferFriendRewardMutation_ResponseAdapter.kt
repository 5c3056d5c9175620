/*
 * Converts the claimReferFriendReward mutation response into ClaimReferFriendRewardMutation.Data
 * and back, across three nested adapters. Data reads the top-level object, and
 * ClaimReferFriendReward reads its optional creditBalanceTransaction. CreditBalanceTransaction
 * reads __typename, then rewinds and hands the same object to
 * CreditBalanceTransactionImpl_ResponseAdapter. The rewind works only because
 * ClaimReferFriendReward wraps that adapter with obj(true), which buffers the nested object. The
 * wrapper therefore stays on both the read call and the write call.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.ClaimReferFriendRewardMutation
import com.jalbeVo.fragment.CreditBalanceTransactionImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object ClaimReferFriendRewardMutation_ResponseAdapter {
  object Data : Adapter<ClaimReferFriendRewardMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "claimReferFriendReward"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimReferFriendRewardMutation.Data {
      var _claimReferFriendReward: ClaimReferFriendRewardMutation.ClaimReferFriendReward? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _claimReferFriendReward = ClaimReferFriendReward.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent claimReferFriendReward leaves null in Data, and nothing at this level is
      // required.
      return ClaimReferFriendRewardMutation.Data(
        claimReferFriendReward = _claimReferFriendReward
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimReferFriendRewardMutation.Data,
    ) {
      writer.name("claimReferFriendReward")
      ClaimReferFriendReward.obj().nullable().toJson(writer, customScalarAdapters, value.claimReferFriendReward)
    }
  }

  object ClaimReferFriendReward : Adapter<ClaimReferFriendRewardMutation.ClaimReferFriendReward> {
    val RESPONSE_NAMES: List<String> = listOf(
      "creditBalanceTransaction"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimReferFriendRewardMutation.ClaimReferFriendReward {
      var _creditBalanceTransaction: ClaimReferFriendRewardMutation.CreditBalanceTransaction? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // {"creditBalanceTransaction": null} yields null through nullable() without calling the
          // inner adapter. An object value is instead buffered by obj(true) and read twice by
          // CreditBalanceTransaction.fromJson.
          0 -> _creditBalanceTransaction = CreditBalanceTransaction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ClaimReferFriendRewardMutation.ClaimReferFriendReward(
        creditBalanceTransaction = _creditBalanceTransaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimReferFriendRewardMutation.ClaimReferFriendReward,
    ) {
      writer.name("creditBalanceTransaction")
      CreditBalanceTransaction.obj(true).nullable().toJson(writer, customScalarAdapters, value.creditBalanceTransaction)
    }
  }

  object CreditBalanceTransaction :
      Adapter<ClaimReferFriendRewardMutation.CreditBalanceTransaction> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClaimReferFriendRewardMutation.CreditBalanceTransaction {
      // In this typename pass only __typename is matched and every other field is passed over. The
      // loop ends at the object's end, leaving the reader positioned for the rewind below.
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val creditBalanceTransaction = CreditBalanceTransactionImpl_ResponseAdapter.CreditBalanceTransaction.fromJson(reader, customScalarAdapters)
      // Both passes finish before the required __typename is checked. An object lacking it fails
      // only after the fragment adapter has read it.
      return ClaimReferFriendRewardMutation.CreditBalanceTransaction(
        __typename = typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        creditBalanceTransaction = creditBalanceTransaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClaimReferFriendRewardMutation.CreditBalanceTransaction,
    ) {
      // Writes __typename first and then the fragment's fields into the same buffered object, so
      // the output has the same shape the two-pass read expects.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CreditBalanceTransactionImpl_ResponseAdapter.CreditBalanceTransaction.toJson(writer, customScalarAdapters, value.creditBalanceTransaction)
    }
  }
}
