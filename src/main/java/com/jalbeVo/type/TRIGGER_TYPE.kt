package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class TRIGGER_TYPE(
  public val rawValue: String,
) {
  MASTER_TRADED("MASTER_TRADED"),
  MASTER_DELETED("MASTER_DELETED"),
  REBALANCE("REBALANCE"),
  MANUAL_DEPOSIT("MANUAL_DEPOSIT"),
  MANUAL_WITHDRAW("MANUAL_WITHDRAW"),
  RECURRING_INVESTMENT("RECURRING_INVESTMENT"),
  SYMBOL_CHANGE("SYMBOL_CHANGE"),
  STOCK_SPLIT("STOCK_SPLIT"),
  ASSET_BLACKLISTED("ASSET_BLACKLISTED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("TRIGGER_TYPE", listOf("MASTER_TRADED", "MASTER_DELETED", "REBALANCE", "MANUAL_DEPOSIT", "MANUAL_WITHDRAW", "RECURRING_INVESTMENT", "SYMBOL_CHANGE", "STOCK_SPLIT", "ASSET_BLACKLISTED"))

    /**
     * All [TRIGGER_TYPE] known at compile time
     */
    public val knownEntries: List<TRIGGER_TYPE>
      get() = listOf(MASTER_TRADED, MASTER_DELETED, REBALANCE, MANUAL_DEPOSIT, MANUAL_WITHDRAW, RECURRING_INVESTMENT, SYMBOL_CHANGE, STOCK_SPLIT, ASSET_BLACKLISTED)

    /**
     * Returns all [TRIGGER_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<TRIGGER_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [TRIGGER_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): TRIGGER_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
