/*
 * Lists the seventeen fields that the kyc fragment selects. These are contact and address strings,
 * enum-typed financial profile answers, one boolean and an updatedAt date. All of them are leaf
 * values, so nothing nests. None is wrapped in notNull(), so every field may be null.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.ANNUAL_INCOME
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.INVESTMENT_OBJECTIVE
import com.jalbeVo.type.LIQUID_NET_WORTH
import com.jalbeVo.type.RISK_LEVEL

public object KycFragmentSelections {
  /**
   * firstName, lastName and birthday also appear in KycCheckFragmentSelections'
   * identityInfoSelections. There they belong to a different object, so the two lists do not
   * overlap in a response.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "birthday",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "liquidNetWorth",
      type = LIQUID_NET_WORTH.type
    ).build(),
    CompiledField.Builder(
      name = "annualIncome",
      type = ANNUAL_INCOME.type
    ).build(),
    CompiledField.Builder(
      name = "riskLevel",
      type = RISK_LEVEL.type
    ).build(),
    CompiledField.Builder(
      name = "generalInvestmentObjective",
      type = INVESTMENT_OBJECTIVE.type
    ).build(),
    CompiledField.Builder(
      name = "own5PercentOfPubliclyTradedCompany",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "brokerageEmployedBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = Date.type
    ).build()
  )
}
