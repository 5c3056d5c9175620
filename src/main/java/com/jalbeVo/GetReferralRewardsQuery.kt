/*
 * Describes a variable-free GraphQL query for referral rewards: a credit balance plus an optional
 * sign-up reward holding a credit transaction and the sponsoring user. serializeVariables writes
 * nothing, and adapter() decodes the response into nested classes. The path runs from Data to
 * GetReferralRewards to SignUpReward, which holds CreditBalanceTransaction and SponsorUser. Every
 * instance equals every other, since no variables set one apart.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.GetReferralRewardsQuery_ResponseAdapter
import com.jalbeVo.selections.GetReferralRewardsQuerySelections

class GetReferralRewardsQuery : Query<GetReferralRewardsQuery.Data> {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetReferralRewardsQuery::class.java

  /**
   * Class-based hash that matches equals, so every instance gives the same value.
   */
  override fun hashCode(): Int = GetReferralRewardsQuery::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = GetReferralRewardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val type: ObjectType = com.jalbeVo.type.Query.type
    val builder = 
        CompiledField.Builder(
          name = "data",
          type = type
        )
        .selections(GetReferralRewardsQuerySelections.getReferralRewardsSelections)
      return builder.build()
  }

  data class Data(
    val getReferralRewards: GetReferralRewards?
  ) : Query.Data

  /**
   * creditBalance is always present, but signUpReward and both of its members are nullable, so
   * each level must be checked before use.
   */
  data class GetReferralRewards(
    val creditBalance: Double,
    val signUpReward: SignUpReward?
  )

  data class SignUpReward(
    val creditBalanceTransaction: CreditBalanceTransaction?,
    val sponsorUser: SponsorUser?
  )

  data class CreditBalanceTransaction(
    val __typename: String,
    val creditBalanceTransaction: com.jalbeVo.fragment.CreditBalanceTransaction
  )

  /**
   * Every field is nullable, so a sponsor may come back with any mix of name parts and key
   * missing.
   */
  data class SponsorUser(
    val firstName: String?,
    val lastName: String?,
    val userKey: Int?
  )

  companion object {
    val OPERATION_ID: String = "16e78b87afae81fbfa2667a83dadd647c715c9e1140711f48abeaab40e87b867"

    val OPERATION_DOCUMENT: String = "query GetReferralRewards { getReferralRewards { creditBalance signUpReward { creditBalanceTransaction { __typename ...creditBalanceTransaction } sponsorUser { firstName lastName userKey } } } }  fragment creditBalanceTransaction on CreditBalanceTransaction { creditBalanceTransactionKey activatedAt amount createdAt userKey }"

    val OPERATION_NAME: String = "GetReferralRewards"
  }
}
