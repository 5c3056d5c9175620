package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class BILLING_SCHEME(
  public val rawValue: String,
) {
  PER_UNIT("PER_UNIT"),
  TIERED("TIERED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("BILLING_SCHEME", listOf("PER_UNIT", "TIERED"))

    /**
     * All [BILLING_SCHEME] known at compile time
     */
    public val knownEntries: List<BILLING_SCHEME>
      get() = listOf(PER_UNIT, TIERED)

    /**
     * Returns all [BILLING_SCHEME] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<BILLING_SCHEME> = knownEntries.toTypedArray()

    /**
     * Returns the [BILLING_SCHEME] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): BILLING_SCHEME = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
