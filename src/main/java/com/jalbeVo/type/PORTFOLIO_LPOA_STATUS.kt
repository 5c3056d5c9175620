package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class PORTFOLIO_LPOA_STATUS(
  public val rawValue: String,
) {
  NOT_REQUIRED("NOT_REQUIRED"),
  PENDING("PENDING"),
  SIGNED("SIGNED"),
  REJECTED("REJECTED"),
  REVOKED("REVOKED"),
  ACTIVATED("ACTIVATED"),
  NEEDS_MANUAL_REVIEW("NEEDS_MANUAL_REVIEW"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PORTFOLIO_LPOA_STATUS", listOf("NOT_REQUIRED", "PENDING", "SIGNED", "REJECTED", "REVOKED", "ACTIVATED", "NEEDS_MANUAL_REVIEW"))

    /**
     * All [PORTFOLIO_LPOA_STATUS] known at compile time
     */
    public val knownEntries: List<PORTFOLIO_LPOA_STATUS>
      get() = listOf(NOT_REQUIRED, PENDING, SIGNED, REJECTED, REVOKED, ACTIVATED, NEEDS_MANUAL_REVIEW)

    /**
     * Returns all [PORTFOLIO_LPOA_STATUS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<PORTFOLIO_LPOA_STATUS> = knownEntries.toTypedArray()

    /**
     * Returns the [PORTFOLIO_LPOA_STATUS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PORTFOLIO_LPOA_STATUS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
