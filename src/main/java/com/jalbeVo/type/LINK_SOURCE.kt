package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class LINK_SOURCE(
  public val rawValue: String,
) {
  WEBSITE("WEBSITE"),
  YOUTUBE("YOUTUBE"),
  INSTAGRAM("INSTAGRAM"),
  WHITEPAPER("WHITEPAPER"),
  ADV("ADV"),
  FACEBOOK("FACEBOOK"),
  LINKEDIN("LINKEDIN"),
  X("X"),
  TIKTOK("TIKTOK"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("LINK_SOURCE", listOf("WEBSITE", "YOUTUBE", "INSTAGRAM", "WHITEPAPER", "ADV", "FACEBOOK", "LINKEDIN", "X", "TIKTOK"))

    /**
     * All [LINK_SOURCE] known at compile time
     */
    public val knownEntries: List<LINK_SOURCE>
      get() = listOf(WEBSITE, YOUTUBE, INSTAGRAM, WHITEPAPER, ADV, FACEBOOK, LINKEDIN, X, TIKTOK)

    /**
     * Returns all [LINK_SOURCE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<LINK_SOURCE> = knownEntries.toTypedArray()

    /**
     * Returns the [LINK_SOURCE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): LINK_SOURCE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
