/*
 * Writes a ClaimReferFriendRewardInput as its single required field, creditBalanceTransactionKey,
 * using the non-null IntAdapter. The adapter only serialises, and fromJson throws
 * IllegalStateException on any call.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.ClaimReferFriendRewardInput

object ClaimReferFriendRewardInput_InputAdapter : Adapter<ClaimReferFriendRewardInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClaimReferFriendRewardInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimReferFriendRewardInput,
  ) {
    // The field is written with no Optional check, so every serialised input carries it as a JSON
    // number.
    writer.name("creditBalanceTransactionKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.creditBalanceTransactionKey)
  }
}
