/*
 * Defines a GraphQL query with no variables that asks for the user's referrals and credit balance.
 * Apollo's runtime sends the document() text or the fixed id(), and rootField() gives the field
 * selections for the response. The adapter() result then parses the JSON into the nested Data
 * classes below.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.GetReferredFriendsQuery_ResponseAdapter
import com.jalbeVo.selections.GetReferredFriendsQuerySelections
import kotlin.time.Instant

class GetReferredFriendsQuery() : Query<GetReferredFriendsQuery.Data> {
    public override fun adapter(): Adapter<GetReferredFriendsQuery.Data> = GetReferredFriendsQuery_ResponseAdapter.Data.obj()

    public override fun document(): String = "query GetReferredFriends { getReferredFriends { referrals { creditBalanceTransaction { __typename ...creditBalanceTransaction } referredUser { userKey firstName lastName createdAt } } creditBalance } }  fragment creditBalanceTransaction on CreditBalanceTransaction { creditBalanceTransactionKey activatedAt amount createdAt userKey }"

    public override fun name(): String = "GetReferredFriends"

    public override fun id(): String = "d689e5010f34af8e5d497add447656b8ac3763f3a5fbfe4220b51419756861da"

    public override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.jalbeVo.type.Query.type
        ).selections(GetReferredFriendsQuerySelections.getReferredFriendsSelections).build()

    /**
     * The query carries no variables, so any two instances are interchangeable and compare equal.
     * hashCode keys on the class alone to stay consistent with that.
     */
    public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    public override fun hashCode(): Int = this::class.hashCode()

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    public data class Data(
        public val getReferredFriends: GetReferredFriends?,
    ) : Query.Data

    /**
     * The referrals list may be null, but creditBalance is non-null and is always present once
     * getReferredFriends itself is non-null.
     */
    public data class GetReferredFriends(
        public val referrals: List<Referral>?,
        public val creditBalance: Double,
    )

    public data class Referral(
        public val creditBalanceTransaction: CreditBalanceTransaction?,
        public val referredUser: ReferredUser,
    )

    /**
     * Pairs the __typename requested next to the fragment spread with the fragment's parsed
     * fields: creditBalanceTransactionKey, activatedAt, amount, createdAt and userKey.
     */
    public data class CreditBalanceTransaction(
        public val __typename: String,
        public val creditBalanceTransaction: com.jalbeVo.fragment.CreditBalanceTransaction,
    )

    /**
     * Every field is nullable, including createdAt, which is parsed as a kotlin.time.Instant.
     */
    public data class ReferredUser(
        public val userKey: Int?,
        public val firstName: String?,
        public val lastName: String?,
        public val createdAt: Instant?,
    )

    public companion object
}
