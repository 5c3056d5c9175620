package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class ACCOUNT_RESTRICTION_TYPE(
  public val rawValue: String,
) {
  JOINT_ACCOUNT("JOINT_ACCOUNT"),
  MANAGED_ACCOUNT("MANAGED_ACCOUNT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ACCOUNT_RESTRICTION_TYPE", listOf("JOINT_ACCOUNT", "MANAGED_ACCOUNT"))

    /**
     * All [ACCOUNT_RESTRICTION_TYPE] known at compile time
     */
    public val knownEntries: List<ACCOUNT_RESTRICTION_TYPE>
      get() = listOf(JOINT_ACCOUNT, MANAGED_ACCOUNT)

    /**
     * Returns all [ACCOUNT_RESTRICTION_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<ACCOUNT_RESTRICTION_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [ACCOUNT_RESTRICTION_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): ACCOUNT_RESTRICTION_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
