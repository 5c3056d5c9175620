package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class DEEPLINK_ENTITY_TYPE(
  public val rawValue: String,
) {
  PORTFOLIO("PORTFOLIO"),
  TEAM("TEAM"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("DEEPLINK_ENTITY_TYPE", listOf("PORTFOLIO", "TEAM"))

    /**
     * All [DEEPLINK_ENTITY_TYPE] known at compile time
     */
    public val knownEntries: List<DEEPLINK_ENTITY_TYPE>
      get() = listOf(PORTFOLIO, TEAM)

    /**
     * Returns all [DEEPLINK_ENTITY_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<DEEPLINK_ENTITY_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [DEEPLINK_ENTITY_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): DEEPLINK_ENTITY_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
