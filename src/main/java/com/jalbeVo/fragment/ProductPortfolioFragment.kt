/*
 * Holds a product with its id, name, teamKey and billing default, plus three lists. Each prices
 * entry wraps a PriceProductFragment, and the optional free and paid perk lists wrap a Perk in
 * each entry. The outer class and the three nested wrapper classes all implement equals, hashCode
 * and toString over every property, so comparing two products reaches down into all nine fields of
 * each price. Each wrapper also carries a __typename string that takes part in its equality and
 * hash.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.STRIPE_PRODUCT_BILLING_DEFAULT

/**
 * prices is never null as a whole but may contain null entries. freePerks and paidPerks may be
 * null as a whole or may hold null entries.
 */
class ProductPortfolioFragment(
  val id: String,
  val name: String,
  val teamKey: Int,
  val prices: List<Price?>,
  val freePerks: List<FreePerk?>?,
  val paidPerks: List<PaidPerk?>?,
  val billingDefault: STRIPE_PRODUCT_BILLING_DEFAULT?,
) : Fragment.Data {
  /**
   * Lists compare element by element in order, so the same prices in a different order make two
   * products unequal. A null perk list never equals an empty one.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductPortfolioFragment) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (teamKey != other.teamKey) return false
    if (prices != other.prices) return false
    if (freePerks != other.freePerks) return false
    if (paidPerks != other.paidPerks) return false
    if (billingDefault != other.billingDefault) return false
    return true
  }

  /**
   * A null perk list adds 0, while an empty list's own hash is 1. This keeps the two cases apart
   * in the hash, just as equals does.
   */
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + name.hashCode()
    __result = 31 * __result + teamKey.hashCode()
    __result = 31 * __result + prices.hashCode()
    __result = 31 * __result + (freePerks?.hashCode() ?: 0)
    __result = 31 * __result + (paidPerks?.hashCode() ?: 0)
    __result = 31 * __result + (billingDefault?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String = "ProductPortfolioFragment(id=$id, name=$name, teamKey=$teamKey, prices=$prices, freePerks=$freePerks, paidPerks=$paidPerks, billingDefault=$billingDefault)"

  /**
   * Two Price values are equal only when both __typename and the embedded PriceProductFragment
   * match, the latter by all nine of its fields.
   */
  class Price(
    val __typename: String,
    val priceProductFragment: PriceProductFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Price) return false
      if (__typename != other.__typename) return false
      if (priceProductFragment != other.priceProductFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + priceProductFragment.hashCode()
      return __result
    }

    override fun toString(): String = "Price(__typename=$__typename, priceProductFragment=$priceProductFragment)"
  }

  class FreePerk(
    val __typename: String,
    val perk: Perk,
  ) {
    /**
     * FreePerk and PaidPerk have the same shape, but the is-check means a FreePerk never equals a
     * PaidPerk holding the same __typename and perk.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FreePerk) return false
      if (__typename != other.__typename) return false
      if (perk != other.perk) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + perk.hashCode()
      return __result
    }

    override fun toString(): String = "FreePerk(__typename=$__typename, perk=$perk)"
  }

  class PaidPerk(
    val __typename: String,
    val perk: Perk,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaidPerk) return false
      if (__typename != other.__typename) return false
      if (perk != other.perk) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + perk.hashCode()
      return __result
    }

    override fun toString(): String = "PaidPerk(__typename=$__typename, perk=$perk)"
  }
}
