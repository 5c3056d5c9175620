package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class ATTRIBUTION_SOURCE_GENERAL_TYPE(
  public val rawValue: String,
) {
  SOCIAL_MEDIA("SOCIAL_MEDIA"),
  ARTICLE_NEWS("ARTICLE_NEWS"),
  WORD_OF_MOUTH("WORD_OF_MOUTH"),
  AUTOPILOT_APP("AUTOPILOT_APP"),
  OTHER("OTHER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ATTRIBUTION_SOURCE_GENERAL_TYPE", listOf("SOCIAL_MEDIA", "ARTICLE_NEWS", "WORD_OF_MOUTH", "AUTOPILOT_APP", "OTHER"))

    /**
     * All [ATTRIBUTION_SOURCE_GENERAL_TYPE] known at compile time
     */
    public val knownEntries: List<ATTRIBUTION_SOURCE_GENERAL_TYPE>
      get() = listOf(SOCIAL_MEDIA, ARTICLE_NEWS, WORD_OF_MOUTH, AUTOPILOT_APP, OTHER)

    /**
     * Returns all [ATTRIBUTION_SOURCE_GENERAL_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<ATTRIBUTION_SOURCE_GENERAL_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [ATTRIBUTION_SOURCE_GENERAL_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): ATTRIBUTION_SOURCE_GENERAL_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
