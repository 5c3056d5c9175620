package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class IP_GEOLOCATION_RESULT(
  public val rawValue: String,
) {
  success("success"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("IP_GEOLOCATION_RESULT", listOf("success"))

    /**
     * All [IP_GEOLOCATION_RESULT] known at compile time
     */
    public val knownEntries: List<IP_GEOLOCATION_RESULT>
      get() = listOf(success)

    /**
     * Returns all [IP_GEOLOCATION_RESULT] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<IP_GEOLOCATION_RESULT> = knownEntries.toTypedArray()

    /**
     * Returns the [IP_GEOLOCATION_RESULT] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): IP_GEOLOCATION_RESULT = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
