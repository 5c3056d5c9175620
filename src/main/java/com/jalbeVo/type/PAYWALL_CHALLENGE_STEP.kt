package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class PAYWALL_CHALLENGE_STEP(
  public val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PAYWALL_CHALLENGE_STEP", listOf())

    /**
     * All [PAYWALL_CHALLENGE_STEP] known at compile time
     */
    public val knownEntries: List<PAYWALL_CHALLENGE_STEP>
      get() = listOf()

    /**
     * Returns all [PAYWALL_CHALLENGE_STEP] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<PAYWALL_CHALLENGE_STEP> = knownEntries.toTypedArray()

    /**
     * Returns the [PAYWALL_CHALLENGE_STEP] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PAYWALL_CHALLENGE_STEP = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
