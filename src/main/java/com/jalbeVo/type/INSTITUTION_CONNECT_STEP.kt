package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class INSTITUTION_CONNECT_STEP(
  public val rawValue: String,
) {
  LOGIN_COMPLETE("LOGIN_COMPLETE"),
  SELECT_CHALLENGE("SELECT_CHALLENGE"),
  RESPOND_TO_CHALLENGE("RESPOND_TO_CHALLENGE"),
  ACCOUNT_BLOCKED("ACCOUNT_BLOCKED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("INSTITUTION_CONNECT_STEP", listOf("LOGIN_COMPLETE", "SELECT_CHALLENGE", "RESPOND_TO_CHALLENGE", "ACCOUNT_BLOCKED"))

    /**
     * All [INSTITUTION_CONNECT_STEP] known at compile time
     */
    public val knownEntries: List<INSTITUTION_CONNECT_STEP>
      get() = listOf(LOGIN_COMPLETE, SELECT_CHALLENGE, RESPOND_TO_CHALLENGE, ACCOUNT_BLOCKED)

    /**
     * Returns all [INSTITUTION_CONNECT_STEP] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<INSTITUTION_CONNECT_STEP> = knownEntries.toTypedArray()

    /**
     * Returns the [INSTITUTION_CONNECT_STEP] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): INSTITUTION_CONNECT_STEP = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
