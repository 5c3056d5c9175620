/*
 * Collects optional profile fields for a KYC submission: contact details, name, birthday, address,
 * and enum-typed financial answers such as net worth, income, objective and risk level. Every
 * field defaults to Optional.Absent, so a caller sets only the fields it has. Equality, hash and
 * text form all walk the fields in declaration order.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

/**
 * A field left Absent and a field set to a present null are different values, so equals and
 * hashCode keep an omitted field apart from an explicitly null one.
 */
class KycInput(
  val email: Optional<String?> = Optional.Absent,
  val phoneNumber: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val birthday: Optional<String?> = Optional.Absent,
  val address1: Optional<String?> = Optional.Absent,
  val address2: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val zipCode: Optional<String?> = Optional.Absent,
  val liquidNetWorth: Optional<LIQUID_NET_WORTH?> = Optional.Absent,
  val annualIncome: Optional<ANNUAL_INCOME?> = Optional.Absent,
  val generalInvestmentObjective: Optional<INVESTMENT_OBJECTIVE?> = Optional.Absent,
  val riskLevel: Optional<RISK_LEVEL?> = Optional.Absent,
  val own5PercentOfPubliclyTradedCompany: Optional<Boolean?> = Optional.Absent,
  val brokerageEmployedBy: Optional<String?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KycInput) return false
    // The comparison stops at the first field that differs, so field order affects only how much
    // work is done, not the result.
    return email == other.email &&
        phoneNumber == other.phoneNumber &&
        firstName == other.firstName &&
        lastName == other.lastName &&
        birthday == other.birthday &&
        address1 == other.address1 &&
        address2 == other.address2 &&
        city == other.city &&
        state == other.state &&
        zipCode == other.zipCode &&
        liquidNetWorth == other.liquidNetWorth &&
        annualIncome == other.annualIncome &&
        generalInvestmentObjective == other.generalInvestmentObjective &&
        riskLevel == other.riskLevel &&
        own5PercentOfPubliclyTradedCompany == other.own5PercentOfPubliclyTradedCompany &&
        brokerageEmployedBy == other.brokerageEmployedBy
  }

  override fun hashCode(): Int {
    // The 31-multiplier chain makes field order matter. If email and phoneNumber hash to 1 and 2,
    // the first two steps give 31·1 + 2 = 33, while swapping them would give 63.
    var __result = email.hashCode()
    __result = 31 * __result + phoneNumber.hashCode()
    __result = 31 * __result + firstName.hashCode()
    __result = 31 * __result + lastName.hashCode()
    __result = 31 * __result + birthday.hashCode()
    __result = 31 * __result + address1.hashCode()
    __result = 31 * __result + address2.hashCode()
    __result = 31 * __result + city.hashCode()
    __result = 31 * __result + state.hashCode()
    __result = 31 * __result + zipCode.hashCode()
    __result = 31 * __result + liquidNetWorth.hashCode()
    __result = 31 * __result + annualIncome.hashCode()
    __result = 31 * __result + generalInvestmentObjective.hashCode()
    __result = 31 * __result + riskLevel.hashCode()
    __result = 31 * __result + own5PercentOfPubliclyTradedCompany.hashCode()
    __result = 31 * __result + brokerageEmployedBy.hashCode()
    return __result
  }

  /**
   * Each field is rendered through the Optional's own toString, so Absent and present values print
   * differently.
   */
  override fun toString(): String =
      "KycInput(email=$email, phoneNumber=$phoneNumber, firstName=$firstName, lastName=$lastName, birthday=$birthday, address1=$address1, address2=$address2, city=$city, state=$state, zipCode=$zipCode, liquidNetWorth=$liquidNetWorth, annualIncome=$annualIncome, generalInvestmentObjective=$generalInvestmentObjective, riskLevel=$riskLevel, own5PercentOfPubliclyTradedCompany=$own5PercentOfPubliclyTradedCompany, brokerageEmployedBy=$brokerageEmployedBy)"
}
