package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class ATTRIBUTION_SOURCE_SPECIFIC_TYPE(
  public val rawValue: String,
) {
  INSTAGRAM("INSTAGRAM"),
  X("X"),
  TIKTOK("TIKTOK"),
  YOUTUBE("YOUTUBE"),
  REDDIT("REDDIT"),
  NEWSLETTER("NEWSLETTER"),
  AUTOPILOT_APP("AUTOPILOT_APP"),
  OTHER("OTHER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ATTRIBUTION_SOURCE_SPECIFIC_TYPE", listOf("INSTAGRAM", "X", "TIKTOK", "YOUTUBE", "REDDIT", "NEWSLETTER", "AUTOPILOT_APP", "OTHER"))

    /**
     * All [ATTRIBUTION_SOURCE_SPECIFIC_TYPE] known at compile time
     */
    public val knownEntries: List<ATTRIBUTION_SOURCE_SPECIFIC_TYPE>
      get() = listOf(INSTAGRAM, X, TIKTOK, YOUTUBE, REDDIT, NEWSLETTER, AUTOPILOT_APP, OTHER)

    /**
     * Returns all [ATTRIBUTION_SOURCE_SPECIFIC_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<ATTRIBUTION_SOURCE_SPECIFIC_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [ATTRIBUTION_SOURCE_SPECIFIC_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): ATTRIBUTION_SOURCE_SPECIFIC_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
