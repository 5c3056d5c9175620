package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class DEVICE_PLATFORM(
  public val rawValue: String,
) {
  ANDROID("ANDROID"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("DEVICE_PLATFORM", listOf("ANDROID"))

    /**
     * All [DEVICE_PLATFORM] known at compile time
     */
    public val knownEntries: List<DEVICE_PLATFORM>
      get() = listOf(ANDROID)

    /**
     * Returns all [DEVICE_PLATFORM] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<DEVICE_PLATFORM> = knownEntries.toTypedArray()

    /**
     * Returns the [DEVICE_PLATFORM] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): DEVICE_PLATFORM = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
