package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class EXTERNAL_USER_CONTACT_TYPE(
  public val rawValue: String,
) {
  EMAIL("EMAIL"),
  PHONE("PHONE"),
  TWITTER("TWITTER"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("EXTERNAL_USER_CONTACT_TYPE", listOf("EMAIL", "PHONE", "TWITTER"))

    /**
     * All [EXTERNAL_USER_CONTACT_TYPE] known at compile time
     */
    public val knownEntries: List<EXTERNAL_USER_CONTACT_TYPE>
      get() = listOf(EMAIL, PHONE, TWITTER)

    /**
     * Returns all [EXTERNAL_USER_CONTACT_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<EXTERNAL_USER_CONTACT_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [EXTERNAL_USER_CONTACT_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): EXTERNAL_USER_CONTACT_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
