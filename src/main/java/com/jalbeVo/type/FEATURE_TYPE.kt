package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class FEATURE_TYPE(
  public val rawValue: String,
) {
  FIDELITY_AUTO_PILOT("FIDELITY_AUTO_PILOT"),
  SCHWAB_AUTO_PILOT("SCHWAB_AUTO_PILOT"),
  MERILL_EDGE_AUTO_PILOT("MERILL_EDGE_AUTO_PILOT"),
  INTERACTIVE_AUTO_PILOT("INTERACTIVE_AUTO_PILOT"),
  JP_MORGAN_AUTO_PILOT("JP_MORGAN_AUTO_PILOT"),
  FIRST_TRADE_AUTO_PILOT("FIRST_TRADE_AUTO_PILOT"),
  ETRADE_AUTO_PILOT("ETRADE_AUTO_PILOT"),
  TASTY_WORKS_AUTO_PILOT("TASTY_WORKS_AUTO_PILOT"),
  VANGUARD_AUTO_PILOT("VANGUARD_AUTO_PILOT"),
  INTERNATIONAL_AUTO_PILOT("INTERNATIONAL_AUTO_PILOT"),
  YODA_AUTO_PILOT("YODA_AUTO_PILOT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("FEATURE_TYPE", listOf("FIDELITY_AUTO_PILOT", "SCHWAB_AUTO_PILOT", "MERILL_EDGE_AUTO_PILOT", "INTERACTIVE_AUTO_PILOT", "JP_MORGAN_AUTO_PILOT", "FIRST_TRADE_AUTO_PILOT", "ETRADE_AUTO_PILOT", "TASTY_WORKS_AUTO_PILOT", "VANGUARD_AUTO_PILOT", "INTERNATIONAL_AUTO_PILOT", "YODA_AUTO_PILOT"))

    /**
     * All [FEATURE_TYPE] known at compile time
     */
    public val knownEntries: List<FEATURE_TYPE>
      get() = listOf(FIDELITY_AUTO_PILOT, SCHWAB_AUTO_PILOT, MERILL_EDGE_AUTO_PILOT, INTERACTIVE_AUTO_PILOT, JP_MORGAN_AUTO_PILOT, FIRST_TRADE_AUTO_PILOT, ETRADE_AUTO_PILOT, TASTY_WORKS_AUTO_PILOT, VANGUARD_AUTO_PILOT, INTERNATIONAL_AUTO_PILOT, YODA_AUTO_PILOT)

    /**
     * Returns all [FEATURE_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<FEATURE_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [FEATURE_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): FEATURE_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
