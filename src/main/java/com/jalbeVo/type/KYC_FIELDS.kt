package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class KYC_FIELDS(
  public val rawValue: String,
) {
  RISK_LEVEL("RISK_LEVEL"),
  INVESTMENT_OBJECTIVE("INVESTMENT_OBJECTIVE"),
  LIQUID_NET_WORTH("LIQUID_NET_WORTH"),
  ANNUAL_INCOME("ANNUAL_INCOME"),
  OWN_5_PERCENT_OF_PUBLICLY_TRADED_COMPANY("OWN_5_PERCENT_OF_PUBLICLY_TRADED_COMPANY"),
  BROKERAGE_EMPLOYED_BY("BROKERAGE_EMPLOYED_BY"),
  ALL("ALL"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("KYC_FIELDS", listOf("RISK_LEVEL", "INVESTMENT_OBJECTIVE", "LIQUID_NET_WORTH", "ANNUAL_INCOME", "OWN_5_PERCENT_OF_PUBLICLY_TRADED_COMPANY", "BROKERAGE_EMPLOYED_BY", "ALL"))

    /**
     * All [KYC_FIELDS] known at compile time
     */
    public val knownEntries: List<KYC_FIELDS>
      get() = listOf(RISK_LEVEL, INVESTMENT_OBJECTIVE, LIQUID_NET_WORTH, ANNUAL_INCOME, OWN_5_PERCENT_OF_PUBLICLY_TRADED_COMPANY, BROKERAGE_EMPLOYED_BY, ALL)

    /**
     * Returns all [KYC_FIELDS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<KYC_FIELDS> = knownEntries.toTypedArray()

    /**
     * Returns the [KYC_FIELDS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): KYC_FIELDS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
