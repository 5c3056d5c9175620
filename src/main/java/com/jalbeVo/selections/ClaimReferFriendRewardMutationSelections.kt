/*
 * Describes, as Apollo compiled selections, what the claimReferFriendReward mutation returns. The
 * root field takes an "input" argument from Mutation.claimReferFriendRewardInput and selects a
 * nullable creditBalanceTransaction, whose fields come from CreditBalanceTransactionSelections.
 * Each list is built from the one declared above it, and object properties initialize top to
 * bottom, so moving a val below one that uses it would hand a null list to its user.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.CreditBalanceTransactionSelections
import com.jalbeVo.type.ClaimReferFriendRewardResponse
import com.jalbeVo.type.CreditBalanceTransaction
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object ClaimReferFriendRewardMutationSelections {
  /**
   * __typename is requested beside the inline fragment so the response's concrete type can be
   * matched; the fragment's fields apply only when that type is CreditBalanceTransaction.
   */
  public val creditBalanceTransactionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CreditBalanceTransaction",
      possibleTypes = listOf("CreditBalanceTransaction")
    ).selections(
      selections = CreditBalanceTransactionSelections.__selections
    ).build()
  )

  /**
   * The field builder is passed unbuilt, together with the child list, to buildSelections.
   */
  public val creditBalanceTransactionFieldSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(
    CompiledField.Builder(
      name = "creditBalanceTransaction",
      type = CreditBalanceTransaction.type
    ),
    creditBalanceTransactionSelections
  )

  public val claimReferFriendRewardSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
    "input",
    CompiledArgument.Builder(Mutation.claimReferFriendRewardInput),
    CompiledField.Builder(
      name = "claimReferFriendReward",
      type = ClaimReferFriendRewardResponse.type
    ),
    creditBalanceTransactionFieldSelections
  )
}
