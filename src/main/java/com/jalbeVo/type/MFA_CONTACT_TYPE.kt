package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class MFA_CONTACT_TYPE(
  public val rawValue: String,
) {
  SMS("SMS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MFA_CONTACT_TYPE", listOf("SMS"))

    /**
     * All [MFA_CONTACT_TYPE] known at compile time
     */
    public val knownEntries: List<MFA_CONTACT_TYPE>
      get() = listOf(SMS)

    /**
     * Returns all [MFA_CONTACT_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<MFA_CONTACT_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [MFA_CONTACT_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): MFA_CONTACT_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
