package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class ATTRIBUTION_REFERRAL_SOURCE(
  public val rawValue: String,
) {
  AUTOPILOT("AUTOPILOT"),
  PILOT("PILOT"),
  OTHER("OTHER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ATTRIBUTION_REFERRAL_SOURCE", listOf("AUTOPILOT", "PILOT", "OTHER"))

    /**
     * All [ATTRIBUTION_REFERRAL_SOURCE] known at compile time
     */
    public val knownEntries: List<ATTRIBUTION_REFERRAL_SOURCE>
      get() = listOf(AUTOPILOT, PILOT, OTHER)

    /**
     * Returns all [ATTRIBUTION_REFERRAL_SOURCE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<ATTRIBUTION_REFERRAL_SOURCE> = knownEntries.toTypedArray()

    /**
     * Returns the [ATTRIBUTION_REFERRAL_SOURCE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): ATTRIBUTION_REFERRAL_SOURCE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
