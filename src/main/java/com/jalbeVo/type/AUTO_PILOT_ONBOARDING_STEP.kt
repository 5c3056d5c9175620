package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class AUTO_PILOT_ONBOARDING_STEP(
  public val rawValue: String,
) {
  INITIATED_PORTFOLIO("INITIATED_PORTFOLIO"),
  ACTIVATED_SUBSCRIPTION("ACTIVATED_SUBSCRIPTION"),
  INITIATED_MULTIPLE_PORTFOLIO("INITIATED_MULTIPLE_PORTFOLIO"),
  ADDED_MONEY("ADDED_MONEY"),
  SETUP_RECURRING_INVESTMENT("SETUP_RECURRING_INVESTMENT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AUTO_PILOT_ONBOARDING_STEP", listOf("INITIATED_PORTFOLIO", "ACTIVATED_SUBSCRIPTION", "INITIATED_MULTIPLE_PORTFOLIO", "ADDED_MONEY", "SETUP_RECURRING_INVESTMENT"))

    /**
     * All [AUTO_PILOT_ONBOARDING_STEP] known at compile time
     */
    public val knownEntries: List<AUTO_PILOT_ONBOARDING_STEP>
      get() = listOf(INITIATED_PORTFOLIO, ACTIVATED_SUBSCRIPTION, INITIATED_MULTIPLE_PORTFOLIO, ADDED_MONEY, SETUP_RECURRING_INVESTMENT)

    /**
     * Returns all [AUTO_PILOT_ONBOARDING_STEP] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<AUTO_PILOT_ONBOARDING_STEP> = knownEntries.toTypedArray()

    /**
     * Returns the [AUTO_PILOT_ONBOARDING_STEP] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): AUTO_PILOT_ONBOARDING_STEP = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
