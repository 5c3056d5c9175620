package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class INSTITUTION_AUTH_REFRESH_HTTP_METHOD(
  public val rawValue: String,
) {
  GET("GET"),
  POST("POST"),
  PUT("PUT"),
  PATCH("PATCH"),
  DELETE("DELETE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("INSTITUTION_AUTH_REFRESH_HTTP_METHOD", listOf("GET", "POST", "PUT", "PATCH", "DELETE"))

    /**
     * All [INSTITUTION_AUTH_REFRESH_HTTP_METHOD] known at compile time
     */
    public val knownEntries: List<INSTITUTION_AUTH_REFRESH_HTTP_METHOD>
      get() = listOf(GET, POST, PUT, PATCH, DELETE)

    /**
     * Returns all [INSTITUTION_AUTH_REFRESH_HTTP_METHOD] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<INSTITUTION_AUTH_REFRESH_HTTP_METHOD> = knownEntries.toTypedArray()

    /**
     * Returns the [INSTITUTION_AUTH_REFRESH_HTTP_METHOD] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): INSTITUTION_AUTH_REFRESH_HTTP_METHOD = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
