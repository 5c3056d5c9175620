package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class PAYMENT_METHOD_BRAND(
  public val rawValue: String,
) {
  AMEX("AMEX"),
  DINERS("DINERS"),
  DISCOVER("DISCOVER"),
  JCB("JCB"),
  MASTERCARD("MASTERCARD"),
  UNIONPAY("UNIONPAY"),
  VISA("VISA"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PAYMENT_METHOD_BRAND", listOf("AMEX", "DINERS", "DISCOVER", "JCB", "MASTERCARD", "UNIONPAY", "VISA"))

    /**
     * All [PAYMENT_METHOD_BRAND] known at compile time
     */
    public val knownEntries: List<PAYMENT_METHOD_BRAND>
      get() = listOf(AMEX, DINERS, DISCOVER, JCB, MASTERCARD, UNIONPAY, VISA)

    /**
     * Returns all [PAYMENT_METHOD_BRAND] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<PAYMENT_METHOD_BRAND> = knownEntries.toTypedArray()

    /**
     * Returns the [PAYMENT_METHOD_BRAND] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): PAYMENT_METHOD_BRAND = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
