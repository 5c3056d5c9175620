/*
 * Describes the selection tree of a query that reads `getReferralRewards`: a required credit
 * balance and a sign-up reward holding a credit-balance transaction and the sponsoring user. The
 * transaction fields come from `CreditBalanceTransactionSelections` through a fragment paired with
 * `__typename`. Each list is nested inside the next one declared below it, ending at
 * `getReferralRewardsSelections` as the root. Because object properties initialize top to bottom,
 * moving an outer list above the list it uses would pass null into its builder.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.CreditBalanceTransactionSelections
import com.jalbeVo.type.CreditBalanceTransaction
import com.jalbeVo.type.GetReferralRewardsResponse
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.SignUpReward
import com.jalbeVo.type.User

object GetReferralRewardsQuerySelections {
    /**
     * The fragment applies only when the returned type name is `CreditBalanceTransaction`;
     * `__typename` is selected so that check can be made on the response.
     */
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
     * All three sponsor fields are nullable, so a partly filled sponsor record still parses.
     */
    val sponsorUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "firstName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "lastName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "userKey",
            type = GraphQLInt.type
        ).build()
    )

    val creditBalanceTransactionAndSponsorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "creditBalanceTransaction",
            type = CreditBalanceTransaction.type
        ).selections(
            typenameAndCreditBalanceTransactionSelections
        ).build(),
        CompiledField.Builder(
            name = "sponsorUser",
            type = User.userType
        ).selections(
            sponsorUserSelections
        ).build()
    )

    /**
     * `creditBalance` is non-null, while `signUpReward` is nullable; when it is null, the nested
     * transaction and sponsor selections are not read.
     */
    val creditBalanceAndSignUpRewardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "creditBalance",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "signUpReward",
            type = SignUpReward.type
        ).selections(
            creditBalanceTransactionAndSponsorSelections
        ).build()
    )

    /**
     * Root selection for the query; no arguments are passed, so the result depends only on the
     * caller's session or context.
     */
    val getReferralRewardsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getReferralRewards",
            type = GetReferralRewardsResponse.objectType
        ).selections(
            creditBalanceAndSignUpRewardSelections
        ).build()
    )
}
