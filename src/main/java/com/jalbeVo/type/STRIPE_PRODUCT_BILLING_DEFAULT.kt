package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class STRIPE_PRODUCT_BILLING_DEFAULT(
  public val rawValue: String,
) {
  WEEKLY("WEEKLY"),
  MONTHLY("MONTHLY"),
  AUM("AUM"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("STRIPE_PRODUCT_BILLING_DEFAULT", listOf("WEEKLY", "MONTHLY", "AUM"))

    /**
     * All [STRIPE_PRODUCT_BILLING_DEFAULT] known at compile time
     */
    public val knownEntries: List<STRIPE_PRODUCT_BILLING_DEFAULT>
      get() = listOf(WEEKLY, MONTHLY, AUM)

    /**
     * Returns all [STRIPE_PRODUCT_BILLING_DEFAULT] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<STRIPE_PRODUCT_BILLING_DEFAULT> = knownEntries.toTypedArray()

    /**
     * Returns the [STRIPE_PRODUCT_BILLING_DEFAULT] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): STRIPE_PRODUCT_BILLING_DEFAULT = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
