package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class ACTION_TYPE(
  public val rawValue: String,
) {
  WEB_VIEW("WEB_VIEW"),
  DEEP_LINK("DEEP_LINK"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ACTION_TYPE", listOf("WEB_VIEW", "DEEP_LINK"))

    /**
     * All [ACTION_TYPE] known at compile time
     */
    public val knownEntries: List<ACTION_TYPE>
      get() = listOf(WEB_VIEW, DEEP_LINK)

    /**
     * Returns all [ACTION_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<ACTION_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [ACTION_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): ACTION_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
