/*
 * Holds one account's financial snapshot as it comes from a GraphQL response, plus three nested
 * value types for its object-valued fields. Equality, hashing and text form all work field by
 * field, so two instances built from the same response data compare equal and hash alike. The
 * nested LpoaStatus pairs the reported __typename with a com.jalbeVo.fragment.LpoaStatus value,
 * which FinancialInfoFragmentImpl_ResponseAdapter fills by reading the same JSON object twice.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.ACCOUNT_RESTRICTION_TYPE
import com.jalbeVo.type.ACCOUNT_TYPE
import com.jalbeVo.type.BROKER_NAME
import kotlin.time.Instant

/**
 * Every field is nullable, and the adapter leaves a field null both when the response gives null
 * and when it omits the key.
 */
data class FinancialInfoFragment(
  val buyingPower: Double?,
  val portfolioName: String?,
  val lastHardCheckAt: Instant?,
  val portfolioKey: Int?,
  val brokerName: BROKER_NAME?,
  val autoPilotBuyingPower: Double?,
  val amountPending: Double?,
  val institutionKey: Int?,
  val lpoaStatus: LpoaStatus?,
  val accountType: ACCOUNT_TYPE?,
  val accountRestriction: AccountRestriction?,
  val portfolioMetadata: PortfolioMetadata?,
) : Fragment.Data {
  /**
   * Compares all twelve fields. Nested objects compare through their own equals, so separately
   * built but equal AccountRestriction values still match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FinancialInfoFragment) return false
    return buyingPower == other.buyingPower &&
        portfolioName == other.portfolioName &&
        lastHardCheckAt == other.lastHardCheckAt &&
        portfolioKey == other.portfolioKey &&
        brokerName == other.brokerName &&
        autoPilotBuyingPower == other.autoPilotBuyingPower &&
        amountPending == other.amountPending &&
        institutionKey == other.institutionKey &&
        lpoaStatus == other.lpoaStatus &&
        accountType == other.accountType &&
        accountRestriction == other.accountRestriction &&
        portfolioMetadata == other.portfolioMetadata
  }

  /**
   * Folds the fields in the same order as equals, with a multiplier of 31, and a null field adds
   * 0. For example, an instance whose fields are all null hashes to 0.
   */
  override fun hashCode(): Int {
    var result = buyingPower?.hashCode() ?: 0
    result = 31 * result + (portfolioName?.hashCode() ?: 0)
    result = 31 * result + (lastHardCheckAt?.hashCode() ?: 0)
    result = 31 * result + (portfolioKey?.hashCode() ?: 0)
    result = 31 * result + (brokerName?.hashCode() ?: 0)
    result = 31 * result + (autoPilotBuyingPower?.hashCode() ?: 0)
    result = 31 * result + (amountPending?.hashCode() ?: 0)
    result = 31 * result + (institutionKey?.hashCode() ?: 0)
    result = 31 * result + (lpoaStatus?.hashCode() ?: 0)
    result = 31 * result + (accountType?.hashCode() ?: 0)
    result = 31 * result + (accountRestriction?.hashCode() ?: 0)
    result = 31 * result + (portfolioMetadata?.hashCode() ?: 0)
    return result
  }

  /**
   * trimIndent drops the raw string's surrounding blank lines and indent, leaving a single line.
   */
  override fun toString(): String =
      """
      FinancialInfoFragment(buyingPower=$buyingPower, portfolioName=$portfolioName, lastHardCheckAt=$lastHardCheckAt, portfolioKey=$portfolioKey, brokerName=$brokerName, autoPilotBuyingPower=$autoPilotBuyingPower, amountPending=$amountPending, institutionKey=$institutionKey, lpoaStatus=$lpoaStatus, accountType=$accountType, accountRestriction=$accountRestriction, portfolioMetadata=$portfolioMetadata)
      """.trimIndent()

  /**
   * Its hashCode is the plan string's hash, or 0 when the plan is null.
   */
  data class PortfolioMetadata(
    val portfolioPlan: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PortfolioMetadata) return false
      return portfolioPlan == other.portfolioPlan
    }

    override fun hashCode(): Int {
      var result = portfolioPlan?.hashCode() ?: 0
      return result
    }

    override fun toString(): String =
        """
        PortfolioMetadata(portfolioPlan=$portfolioPlan)
        """.trimIndent()
  }

  /**
   * type is non-null, so the adapter will not build this object when the response lacks type.
   * reason may be null.
   */
  data class AccountRestriction(
    val type: ACCOUNT_RESTRICTION_TYPE,
    val reason: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountRestriction) return false
      return type == other.type &&
          reason == other.reason
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + (reason?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        """
        AccountRestriction(type=$type, reason=$reason)
        """.trimIndent()
  }

  /**
   * Shares its simple name with com.jalbeVo.fragment.LpoaStatus. Inside this class the bare name
   * means this nested class, so the property spells the other type out in full.
   */
  data class LpoaStatus(
    val __typename: String,
    val lpoaStatus: com.jalbeVo.fragment.LpoaStatus,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LpoaStatus) return false
      return __typename == other.__typename &&
          lpoaStatus == other.lpoaStatus
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + lpoaStatus.hashCode()
      return result
    }

    override fun toString(): String =
        """
        LpoaStatus(__typename=$__typename, lpoaStatus=$lpoaStatus)
        """.trimIndent()
  }
}
