/*
 * Converts the JSON response of GetReferralRewardsQuery into its Kotlin model and back. Parsing
 * descends from Data to GetReferralRewards to SignUpReward, which splits into
 * CreditBalanceTransaction and SponsorUser. Each fromJson collects fields by their index in
 * FIELD_NAMES and stops at the first index it does not handle. Only creditBalance and the
 * transaction's __typename are required, and a missing one makes the read throw.
 * CreditBalanceTransaction reads __typename, then rewinds and lets
 * CreditBalanceTransactionImpl_ResponseAdapter parse the same object. That rewind relies on
 * SignUpReward wrapping it with obj(true).
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.GetReferralRewardsQuery
import com.jalbeVo.fragment.CreditBalanceTransactionImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object GetReferralRewardsQuery_ResponseAdapter {
    /**
     * The single top-level key is optional: if it is absent, getReferralRewards stays null and
     * Data still builds.
     */
    object Data: Adapter<GetReferralRewardsQuery.Data> {
        val FIELD_NAMES = listOf("getReferralRewards")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferralRewardsQuery.Data {
            var getReferralRewards : GetReferralRewardsQuery.GetReferralRewards? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> getReferralRewards = GetReferralRewards.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetReferralRewardsQuery.Data(
            getReferralRewards
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReferralRewardsQuery.Data) {
            writer.name("getReferralRewards")
            GetReferralRewards.obj().nullable().toJson(writer, customScalarAdapters, value.getReferralRewards)
        }
    }

    object GetReferralRewards: Adapter<GetReferralRewardsQuery.GetReferralRewards> {
        val FIELD_NAMES = listOf("creditBalance", "signUpReward")
        /**
         * creditBalance is required and signUpReward is optional. For example, {"creditBalance":
         * 5.0} gives 5.0 with a null signUpReward, while {"signUpReward": null} throws for the
         * missing creditBalance.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferralRewardsQuery.GetReferralRewards {
            var creditBalance_ : Double? = null
            var signUpReward : GetReferralRewardsQuery.SignUpReward? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> creditBalance_ = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> signUpReward = SignUpReward.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The elvis throw turns a missing creditBalance into an exception before any object is
            // built, so GetReferralRewards never holds a placeholder balance.
            return GetReferralRewardsQuery.GetReferralRewards(
                creditBalance_ ?: throw ComposeGraphqlHelpers.throwMissingField(
                    reader,
                    "creditBalance"
                ),
            signUpReward
            )
        }

        /**
         * Both keys are always written, and a null signUpReward becomes JSON null through the
         * nullable wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReferralRewardsQuery.GetReferralRewards) {
            writer.name("creditBalance")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.creditBalance)
            writer.name("signUpReward")
            SignUpReward.obj().nullable().toJson(writer, customScalarAdapters, value.signUpReward)
        }
    }

    object SignUpReward: Adapter<GetReferralRewardsQuery.SignUpReward> {
        val FIELD_NAMES = listOf("creditBalanceTransaction", "sponsorUser")
        /**
         * Both fields are optional here, so an empty object gives a SignUpReward with two nulls.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferralRewardsQuery.SignUpReward {
            var creditBalanceTransaction : GetReferralRewardsQuery.CreditBalanceTransaction? = null
            var sponsorUser : GetReferralRewardsQuery.SponsorUser? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // The transaction is buffered with obj(true) because
                    // CreditBalanceTransaction.fromJson rewinds the reader. sponsorUser uses plain
                    // obj() since its adapter reads in a single pass.
                    0 -> creditBalanceTransaction = CreditBalanceTransaction.obj(
                            true
                        ).nullable().fromJson(reader, customScalarAdapters)
                    1 -> sponsorUser = SponsorUser.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetReferralRewardsQuery.SignUpReward(
            creditBalanceTransaction,
            sponsorUser
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReferralRewardsQuery.SignUpReward) {
            writer.name("creditBalanceTransaction")
            // The write side keeps the same buffered wrapper as the read side, so both directions
            // share one adapter chain for this field.
            CreditBalanceTransaction.obj(
            true).nullable().toJson(writer, customScalarAdapters, value.creditBalanceTransaction)
            writer.name("sponsorUser")
            SponsorUser.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorUser)
        }
    }

    object CreditBalanceTransaction: Adapter<GetReferralRewardsQuery.CreditBalanceTransaction> {
        val FIELD_NAMES = listOf("__typename")
        /**
         * This is a two-pass read. The loop takes only __typename, then the reader returns to the
         * start of the object so the fragment adapter can read all of its fields, including any
         * the loop passed over.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferralRewardsQuery.CreditBalanceTransaction {
            var __typename_ : String? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename_ =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.rewind()
            val roboResp = CreditBalanceTransactionImpl_ResponseAdapter.CreditBalanceTransaction.fromJson(reader, customScalarAdapters)
            // A missing __typename throws, and roboResp carries the fragment's parsed fields next
            // to it.
            return GetReferralRewardsQuery.CreditBalanceTransaction(
                __typename_ ?: throw ComposeGraphqlHelpers.throwMissingField(
                    reader,
                    "__typename"
                ),
                roboResp
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReferralRewardsQuery.CreditBalanceTransaction) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter adds its fields to the same JSON object right after __typename,
            // giving one flat object like the one the rewind-based read consumes.
            CreditBalanceTransactionImpl_ResponseAdapter.CreditBalanceTransaction.toJson(writer, customScalarAdapters, value.creditBalanceTransaction)
        }
    }

    object SponsorUser: Adapter<GetReferralRewardsQuery.SponsorUser> {
        val FIELD_NAMES = listOf("firstName", "lastName", "userKey")
        /**
         * All three sponsor fields use nullable adapters, so absent keys or JSON nulls leave them
         * null and never raise a missing-field error. userKey is read as an Int.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferralRewardsQuery.SponsorUser {
            var firstName : String? = null
            var lastName : String? = null
            var userKey : Int? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> userKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetReferralRewardsQuery.SponsorUser(
            firstName,
            lastName,
            userKey
            )
        }

        /**
         * All three keys are written even when their values are null, which appear as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReferralRewardsQuery.SponsorUser) {
            writer.name("firstName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("userKey")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.userKey)
        }
    }
}
