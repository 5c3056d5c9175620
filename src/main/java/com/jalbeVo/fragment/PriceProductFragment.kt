/*
 * Holds one price record as nine immutable properties, of which only displayInterval and id are
 * non-null. It gives the record value semantics: equals, hashCode and toString each cover all nine
 * properties in the same order. PriceProductFragmentImpl_ResponseAdapter builds it from JSON and
 * writes it back, and ProductPortfolioFragment.Price embeds it.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.BILLING_SCHEME
import com.jalbeVo.type.RECURRING_INTERVAL
import com.jalbeVo.type.RECURRING_USAGE_TYPE

class PriceProductFragment(
  val unitAmount: Double?,
  val unitAmountDecimal: String?,
  val interval: RECURRING_INTERVAL?,
  val intervalCount: Int?,
  val displayInterval: String,
  val id: String,
  val billingScheme: BILLING_SCHEME?,
  val annualAUMFeePercent: Double?,
  val usageType: RECURRING_USAGE_TYPE?,
) : Fragment.Data {
  /**
   * Compares field by field. The nullable Double properties compare through equals(), so two NaN
   * amounts count as equal while 0.0 and -0.0 do not.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PriceProductFragment) return false
    if (unitAmount != other.unitAmount) return false
    if (unitAmountDecimal != other.unitAmountDecimal) return false
    if (interval != other.interval) return false
    if (intervalCount != other.intervalCount) return false
    if (displayInterval != other.displayInterval) return false
    if (id != other.id) return false
    if (billingScheme != other.billingScheme) return false
    if (annualAUMFeePercent != other.annualAUMFeePercent) return false
    if (usageType != other.usageType) return false
    return true
  }

  /**
   * Folds each property into a running 31-based hash, with null adding 0, so the hash stays
   * consistent with equals; Int overflow wraps silently. Example: with every nullable property
   * null, the first four steps leave 0, displayInterval gives h1, and id gives 31*h1+h2. The last
   * three steps then multiply that by 31 three times.
   */
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + (unitAmount?.hashCode() ?: 0)
    __result = 31 * __result + (unitAmountDecimal?.hashCode() ?: 0)
    __result = 31 * __result + (interval?.hashCode() ?: 0)
    __result = 31 * __result + (intervalCount?.hashCode() ?: 0)
    __result = 31 * __result + displayInterval.hashCode()
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + (billingScheme?.hashCode() ?: 0)
    __result = 31 * __result + (annualAUMFeePercent?.hashCode() ?: 0)
    __result = 31 * __result + (usageType?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String = "PriceProductFragment(unitAmount=$unitAmount, unitAmountDecimal=$unitAmountDecimal, interval=$interval, intervalCount=$intervalCount, displayInterval=$displayInterval, id=$id, billingScheme=$billingScheme, annualAUMFeePercent=$annualAUMFeePercent, usageType=$usageType)"
}
