package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class WARNING_PROMPT_TYPE(
  public val rawValue: String,
) {
  PDT_WARING("PDT_WARING"),
  ALLOCATION_ADJUSTMENT_UNCONFIRMED("ALLOCATION_ADJUSTMENT_UNCONFIRMED"),
  ALLOCATION_ADJUSTMENT_PENDING_DEPOSIT("ALLOCATION_ADJUSTMENT_PENDING_DEPOSIT"),
  FAILED_PAYMENT("FAILED_PAYMENT"),
  ACCOUNT_RESTRICTED_TO_LIQUIDATING("ACCOUNT_RESTRICTED_TO_LIQUIDATING"),
  ACCOUNT_RESTRICTED("ACCOUNT_RESTRICTED"),
  TD_AMERITRADE_SCHWAB_MERGER("TD_AMERITRADE_SCHWAB_MERGER"),
  ROBINHOOD_BACKUP_TAX_WITHHOLDING("ROBINHOOD_BACKUP_TAX_WITHHOLDING"),
  POSITIONS_TO_REVIEW("POSITIONS_TO_REVIEW"),
  POSITIONS_TO_REAPPROVE("POSITIONS_TO_REAPPROVE"),
  TRADES_QUEUED_WHILE_CLOSED("TRADES_QUEUED_WHILE_CLOSED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("WARNING_PROMPT_TYPE", listOf("PDT_WARING", "ALLOCATION_ADJUSTMENT_UNCONFIRMED", "ALLOCATION_ADJUSTMENT_PENDING_DEPOSIT", "FAILED_PAYMENT", "ACCOUNT_RESTRICTED_TO_LIQUIDATING", "ACCOUNT_RESTRICTED", "TD_AMERITRADE_SCHWAB_MERGER", "ROBINHOOD_BACKUP_TAX_WITHHOLDING", "POSITIONS_TO_REVIEW", "POSITIONS_TO_REAPPROVE", "TRADES_QUEUED_WHILE_CLOSED"))

    /**
     * All [WARNING_PROMPT_TYPE] known at compile time
     */
    public val knownEntries: List<WARNING_PROMPT_TYPE>
      get() = listOf(PDT_WARING, ALLOCATION_ADJUSTMENT_UNCONFIRMED, ALLOCATION_ADJUSTMENT_PENDING_DEPOSIT, FAILED_PAYMENT, ACCOUNT_RESTRICTED_TO_LIQUIDATING, ACCOUNT_RESTRICTED, TD_AMERITRADE_SCHWAB_MERGER, ROBINHOOD_BACKUP_TAX_WITHHOLDING, POSITIONS_TO_REVIEW, POSITIONS_TO_REAPPROVE, TRADES_QUEUED_WHILE_CLOSED)

    /**
     * Returns all [WARNING_PROMPT_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<WARNING_PROMPT_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [WARNING_PROMPT_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): WARNING_PROMPT_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
