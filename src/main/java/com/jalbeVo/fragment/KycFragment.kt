/*
 * Holds the KYC profile values that KycFragmentImpl_ResponseAdapter reads; as Fragment.Data it is
 * the typed result of that fragment.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.ANNUAL_INCOME
import com.jalbeVo.type.INVESTMENT_OBJECTIVE
import com.jalbeVo.type.LIQUID_NET_WORTH
import com.jalbeVo.type.RISK_LEVEL
import kotlin.time.Instant

/**
 * All seventeen properties are nullable, so a response missing any or all of these keys still
 * produces an instance.
 */
data class KycFragment(
  val email: String?,
  val firstName: String?,
  val phoneNumber: String?,
  val lastName: String?,
  val birthday: String?,
  val address1: String?,
  val address2: String?,
  val city: String?,
  val state: String?,
  val zipCode: String?,
  val liquidNetWorth: LIQUID_NET_WORTH?,
  val annualIncome: ANNUAL_INCOME?,
  val riskLevel: RISK_LEVEL?,
  val generalInvestmentObjective: INVESTMENT_OBJECTIVE?,
  val own5PercentOfPubliclyTradedCompany: Boolean?,
  val brokerageEmployedBy: String?,
  val updatedAt: Instant?,
) : Fragment.Data
