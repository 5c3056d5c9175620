package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class CHECKOUT_CHALLENGE_TYPE(
  public val rawValue: String,
) {
  ATTACH_CARD("ATTACH_CARD"),
  CONFIRM_CARD("CONFIRM_CARD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CHECKOUT_CHALLENGE_TYPE", listOf("ATTACH_CARD", "CONFIRM_CARD"))

    /**
     * All [CHECKOUT_CHALLENGE_TYPE] known at compile time
     */
    public val knownEntries: List<CHECKOUT_CHALLENGE_TYPE>
      get() = listOf(ATTACH_CARD, CONFIRM_CARD)

    /**
     * Returns all [CHECKOUT_CHALLENGE_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<CHECKOUT_CHALLENGE_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [CHECKOUT_CHALLENGE_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): CHECKOUT_CHALLENGE_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
