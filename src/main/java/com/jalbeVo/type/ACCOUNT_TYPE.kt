package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class ACCOUNT_TYPE(
  public val rawValue: String,
) {
  INDIVIDUAL("INDIVIDUAL"),
  ROTH_IRA("ROTH_IRA"),
  TRADITIONAL_IRA("TRADITIONAL_IRA"),
  JOINT("JOINT"),
  HSA_SL("HSA_SL"),
  PCRA_SL("PCRA_SL"),
  SL("SL"),
  BT("BT"),
  SEP_IRA("SEP_IRA"),
  SIMPLE_IRA("SIMPLE_IRA"),
  TRUST("TRUST"),
  CORPORATE("CORPORATE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ACCOUNT_TYPE", listOf("INDIVIDUAL", "ROTH_IRA", "TRADITIONAL_IRA", "JOINT", "HSA_SL", "PCRA_SL", "SL", "BT", "SEP_IRA", "SIMPLE_IRA", "TRUST", "CORPORATE"))

    /**
     * All [ACCOUNT_TYPE] known at compile time
     */
    public val knownEntries: List<ACCOUNT_TYPE>
      get() = listOf(INDIVIDUAL, ROTH_IRA, TRADITIONAL_IRA, JOINT, HSA_SL, PCRA_SL, SL, BT, SEP_IRA, SIMPLE_IRA, TRUST, CORPORATE)

    /**
     * Returns all [ACCOUNT_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<ACCOUNT_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [ACCOUNT_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): ACCOUNT_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
