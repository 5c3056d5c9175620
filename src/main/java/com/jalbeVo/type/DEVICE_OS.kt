package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class DEVICE_OS(
  public val rawValue: String,
) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("DEVICE_OS", listOf("ANDROID", "IOS"))

    /**
     * All [DEVICE_OS] known at compile time
     */
    public val knownEntries: List<DEVICE_OS>
      get() = listOf(ANDROID, IOS)

    /**
     * Returns all [DEVICE_OS] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<DEVICE_OS> = knownEntries.toTypedArray()

    /**
     * Returns the [DEVICE_OS] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): DEVICE_OS = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
