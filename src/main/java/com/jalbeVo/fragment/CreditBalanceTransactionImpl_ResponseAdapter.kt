/*
 * Reads and writes CreditBalanceTransaction JSON for Apollo. fromJson collects the five known
 * names into nullable locals in whatever order the reader delivers them, then requires the key,
 * amount and user key. toJson emits all five names in list order. Neither method opens or closes
 * the object, so the caller must have the reader or writer positioned inside one.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

object CreditBalanceTransactionImpl_ResponseAdapter {
  object CreditBalanceTransaction : Adapter<com.jalbeVo.fragment.CreditBalanceTransaction>
      {
    /**
     * A name's index in this list is what selectName returns and what the when branches in
     * fromJson switch on.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("creditBalanceTransactionKey", "activatedAt", "amount", "createdAt", "userKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.CreditBalanceTransaction {
      var _creditBalanceTransactionKey: Int? = null
      var _activatedAt: Instant? = null
      var _amount: Double? = null
      var _createdAt: Instant? = null
      var _userKey: Int? = null
      // Any result other than 0 to 4 ends the loop, and a repeated name overwrites the earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _creditBalanceTransactionKey = IntAdapter.fromJson(reader,
              customScalarAdapters)
          // Only the two timestamps are wrapped with nullable(), so JSON null is accepted for
          // them. The other three fields use non-null adapters.
          1 -> _activatedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _userKey = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The key, amount and user key are checked in argument order, so when several are missing
      // only the first, creditBalanceTransactionKey, is reported through
      // ComposeGraphqlHelpers.missingField.
      return com.jalbeVo.fragment.CreditBalanceTransaction(
        creditBalanceTransactionKey = _creditBalanceTransactionKey
            ?: throw ComposeGraphqlHelpers.missingField(reader, "creditBalanceTransactionKey"),
        activatedAt = _activatedAt,
        amount = _amount ?: throw ComposeGraphqlHelpers.missingField(reader, "amount"),
        createdAt = _createdAt,
        userKey = _userKey ?: throw ComposeGraphqlHelpers.missingField(reader, "userKey"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.CreditBalanceTransaction,
    ) {
      writer.name("creditBalanceTransactionKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.creditBalanceTransactionKey)
      writer.name("activatedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.activatedAt)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("userKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.userKey)
    }
  }
}
