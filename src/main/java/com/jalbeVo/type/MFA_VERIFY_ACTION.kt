package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class MFA_VERIFY_ACTION(
  public val rawValue: String,
) {
  LOGIN_OR_CREATE("LOGIN_OR_CREATE"),
  MAKE_PRIMARY("MAKE_PRIMARY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MFA_VERIFY_ACTION", listOf("LOGIN_OR_CREATE", "MAKE_PRIMARY"))

    /**
     * All [MFA_VERIFY_ACTION] known at compile time
     */
    public val knownEntries: List<MFA_VERIFY_ACTION>
      get() = listOf(LOGIN_OR_CREATE, MAKE_PRIMARY)

    /**
     * Returns all [MFA_VERIFY_ACTION] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<MFA_VERIFY_ACTION> = knownEntries.toTypedArray()

    /**
     * Returns the [MFA_VERIFY_ACTION] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): MFA_VERIFY_ACTION = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
