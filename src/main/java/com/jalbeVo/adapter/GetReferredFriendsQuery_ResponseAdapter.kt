/*
 * Converts the JSON response of GetReferredFriendsQuery to and from its Kotlin model classes. Data
 * is the entry point. Its fromJson reads the top-level field and hands each nested object to the
 * matching adapter here: GetReferredFriends, then each Referral, then ReferredUser and
 * CreditBalanceTransaction. toJson walks the same path back out. Every fromJson collects field
 * values into local nullable variables while the reader names listed keys, then builds the model,
 * failing only where a required field never appeared. CreditBalanceTransaction reads its object
 * twice, so it relies on its caller buffering that object.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.GetReferredFriendsQuery
import com.jalbeVo.fragment.CreditBalanceTransactionImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

public object GetReferredFriendsQuery_ResponseAdapter {
  /**
   * @link [com.jalbeVo.GetReferredFriendsQuery.Data]
   */
  public object Data : Adapter<GetReferredFriendsQuery.Data> {
    /**
     * Order matters: selectName returns the index of the key in this list, and the when branches
     * below match on that index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("getReferredFriends")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReferredFriendsQuery.Data {
      // Stays null if the key never appears, which is allowed because the model field is nullable.
      var _getReferredFriends: GetReferredFriendsQuery.GetReferredFriends? = null

      // Each pass consumes one field, and any result other than a listed index ends the loop. A
      // key seen twice keeps the later value, since each occurrence reassigns the variable.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getReferredFriends = GetReferredFriends.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetReferredFriendsQuery.Data(
        getReferredFriends = _getReferredFriends
      )
    }

    /**
     * Writes only the field names and values; the surrounding braces come from the obj() wrapper
     * the caller uses.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferredFriendsQuery.Data,
    ) {
      writer.name("getReferredFriends")
      GetReferredFriends.obj().nullable().toJson(writer, customScalarAdapters, value.getReferredFriends)
    }
  }

  /**
   * @link [com.jalbeVo.GetReferredFriendsQuery.GetReferredFriends]
   */
  public object GetReferredFriends : Adapter<GetReferredFriendsQuery.GetReferredFriends> {
    private val RESPONSE_NAMES: List<String> = listOf("referrals", "creditBalance")

    /**
     * referrals may be missing or null, but creditBalance is required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReferredFriendsQuery.GetReferredFriends {
      var _referrals: List<GetReferredFriendsQuery.Referral>? = null
      var _creditBalance: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null, but each element is parsed as a non-null Referral object.
          0 -> _referrals = Referral.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _creditBalance = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing creditBalance aborts the whole parse with the missing-field error from
      // ComposeGraphqlHelpers, which names the field.
      return GetReferredFriendsQuery.GetReferredFriends(
        referrals = _referrals,
        creditBalance = _creditBalance ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "creditBalance")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferredFriendsQuery.GetReferredFriends,
    ) {
      // Every key is written even when its value is null, so a null referrals comes out as JSON
      // null rather than being omitted.
      writer.name("referrals")
      Referral.obj().list().nullable().toJson(writer, customScalarAdapters, value.referrals)
      writer.name("creditBalance")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.creditBalance)
    }
  }

  /**
   * @link [com.jalbeVo.GetReferredFriendsQuery.Referral]
   */
  public object Referral : Adapter<GetReferredFriendsQuery.Referral> {
    private val RESPONSE_NAMES: List<String> = listOf("creditBalanceTransaction", "referredUser")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReferredFriendsQuery.Referral {
      var _creditBalanceTransaction: GetReferredFriendsQuery.CreditBalanceTransaction? = null
      var _referredUser: GetReferredFriendsQuery.ReferredUser? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which CreditBalanceTransaction.fromJson needs because it
          // rewinds the reader and parses the same object a second time.
          0 -> _creditBalanceTransaction = CreditBalanceTransaction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Read without nullable(), and its absence is rejected when the Referral is built below.
          1 -> _referredUser = ReferredUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Referral may lack its transaction, but a missing referredUser fails the parse.
      return GetReferredFriendsQuery.Referral(
        creditBalanceTransaction = _creditBalanceTransaction,
        referredUser = _referredUser ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "referredUser")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferredFriendsQuery.Referral,
    ) {
      writer.name("creditBalanceTransaction")
      CreditBalanceTransaction.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.creditBalanceTransaction)
      writer.name("referredUser")
      ReferredUser.obj().toJson(writer, customScalarAdapters, value.referredUser)
    }
  }

  /**
   * @link [com.jalbeVo.GetReferredFriendsQuery.ReferredUser]
   */
  public object ReferredUser : Adapter<GetReferredFriendsQuery.ReferredUser> {
    /**
     * All four fields are optional, so any subset may be missing and the rest still parse.
     */
    private val RESPONSE_NAMES: List<String> = listOf("userKey", "firstName", "lastName", "createdAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReferredFriendsQuery.ReferredUser {
      var _userKey: Int? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _createdAt: Instant? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt goes through the custom KotlinInstantAdapter, producing a
          // kotlin.time.Instant rather than the raw string.
          3 -> _createdAt = KotlinInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetReferredFriendsQuery.ReferredUser(
        userKey = _userKey,
        firstName = _firstName,
        lastName = _lastName,
        createdAt = _createdAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferredFriendsQuery.ReferredUser,
    ) {
      writer.name("userKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userKey)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * @link [com.jalbeVo.GetReferredFriendsQuery.CreditBalanceTransaction]
   */
  public object CreditBalanceTransaction : Adapter<GetReferredFriendsQuery.CreditBalanceTransaction> {
    /**
     * Only __typename is picked out here; every other field of this object is left to the fragment
     * adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReferredFriendsQuery.CreditBalanceTransaction {
      var __typename : String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees all its fields,
      // including any the loop above passed over. This only works because callers read the object
      // through obj(true).
      reader.rewind()
      val _creditBalanceTransaction =
          CreditBalanceTransactionImpl_ResponseAdapter.CreditBalanceTransaction.fromJson(reader,
          customScalarAdapters)
      // __typename must have been found in the first pass; the fragment result is kept whole in
      // creditBalanceTransaction.
      return GetReferredFriendsQuery.CreditBalanceTransaction(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        creditBalanceTransaction = _creditBalanceTransaction
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferredFriendsQuery.CreditBalanceTransaction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No obj() wrapper is added here, so the fragment's fields are written into the same JSON
      // object right after __typename.
      CreditBalanceTransactionImpl_ResponseAdapter.CreditBalanceTransaction.toJson(writer,
          customScalarAdapters, value.creditBalanceTransaction)
    }
  }
}
