package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class APP_CLIENT_TYPE(
  public val rawValue: String,
) {
  AUTOPILOT("AUTOPILOT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("APP_CLIENT_TYPE", listOf("AUTOPILOT"))

    /**
     * All [APP_CLIENT_TYPE] known at compile time
     */
    public val knownEntries: List<APP_CLIENT_TYPE>
      get() = listOf(AUTOPILOT)

    /**
     * Returns all [APP_CLIENT_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<APP_CLIENT_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [APP_CLIENT_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): APP_CLIENT_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
