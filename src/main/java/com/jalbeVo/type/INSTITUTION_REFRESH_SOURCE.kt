package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class INSTITUTION_REFRESH_SOURCE(
  public val rawValue: String,
) {
  BACKGROUND_TASK("BACKGROUND_TASK"),
  BACKGROUND_NOTIFICATION("BACKGROUND_NOTIFICATION"),
  APP_OPENED("APP_OPENED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("INSTITUTION_REFRESH_SOURCE", listOf("BACKGROUND_TASK", "BACKGROUND_NOTIFICATION", "APP_OPENED"))

    /**
     * All [INSTITUTION_REFRESH_SOURCE] known at compile time
     */
    public val knownEntries: List<INSTITUTION_REFRESH_SOURCE>
      get() = listOf(BACKGROUND_TASK, BACKGROUND_NOTIFICATION, APP_OPENED)

    /**
     * Returns all [INSTITUTION_REFRESH_SOURCE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<INSTITUTION_REFRESH_SOURCE> = knownEntries.toTypedArray()

    /**
     * Returns the [INSTITUTION_REFRESH_SOURCE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): INSTITUTION_REFRESH_SOURCE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
