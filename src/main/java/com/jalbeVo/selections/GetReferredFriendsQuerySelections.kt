/*
 * Describes the selection tree of a query that reads `getReferredFriends`: a list of referrals
 * plus a required credit balance. Each referral carries an optional credit-balance transaction,
 * selected through a `__typename`-guarded fragment over `CreditBalanceTransactionSelections`, and
 * a required referred user. The lists nest from leaf to root and are declared in that order
 * because Kotlin initializes object properties top to bottom. `getReferredFriendsSelections` is
 * the root that the other lists feed into.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.CreditBalanceTransactionSelections
import com.jalbeVo.type.CreditBalanceTransaction
import com.jalbeVo.type.Date
import com.jalbeVo.type.GetReferredFriendsResponse
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Referral
import com.jalbeVo.type.User

object GetReferredFriendsQuerySelections {
    val typenameAndCreditBalanceTransactionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CreditBalanceTransaction",
            possibleTypes = listOf("CreditBalanceTransaction")
        ).selections(
            CreditBalanceTransactionSelections.__selections
        ).build()
    )

    /**
     * `createdAt` uses the custom `Date` scalar type; all four user fields are nullable.
     */
    val referredUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userKey",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "firstName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "lastName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = Date.type
        ).build()
    )

    /**
     * `referredUser` is non-null here, unlike the nullable `sponsorUser` in the referral-rewards
     * query, so a referral without a user fails parsing instead of producing null.
     */
    val creditBalanceTransactionAndReferredUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "creditBalanceTransaction",
            type = CreditBalanceTransaction.type
        ).selections(
            typenameAndCreditBalanceTransactionSelections
        ).build(),
        CompiledField.Builder(
            name = "referredUser",
            type = User.userType.notNull()
        ).selections(
            referredUserSelections
        ).build()
    )

    /**
     * `Referral.type.notNull().list()` means the list itself may be null but none of its elements
     * may be; a null element would be a parse error.
     */
    val referralsAndCreditBalanceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "referrals",
            type = Referral.type.notNull().list()
        ).selections(
            creditBalanceTransactionAndReferredUserSelections
        ).build(),
        CompiledField.Builder(
            name = "creditBalance",
            type = GraphQLFloat.type.notNull()
        ).build()
    )

    val getReferredFriendsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getReferredFriends",
            type = GetReferredFriendsResponse.objectType
        ).selections(
            referralsAndCreditBalanceSelections
        ).build()
    )
}
