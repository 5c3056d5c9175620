/*
 * Holds one team item as an Apollo fragment result with value equality. It is a plain class whose
 * hand-written equals, hashCode and toString cover the eight constructor properties. A nested type
 * pairs a __typename with a DisclaimerFragment.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import kotlin.time.Instant

class TeamItemFragment(
  val teamKey: Int,
  val title: String,
  val description: String,
  val createdAt: Instant,
  val companyUrl: String?,
  val companyImageUrl: String?,
  val deeplinkUrl: String?,
  val disclaimerPortfolio: DisclaimerPortfolio?,
) : Fragment.Data {
  /**
   * Compares all eight properties in order and returns false at the first mismatch.
   * disclaimerPortfolio uses its own equals below, so separately built but equal portfolios still
   * match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TeamItemFragment) return false
    if (teamKey != other.teamKey) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (createdAt != other.createdAt) return false
    if (companyUrl != other.companyUrl) return false
    if (companyImageUrl != other.companyImageUrl) return false
    if (deeplinkUrl != other.deeplinkUrl) return false
    if (disclaimerPortfolio != other.disclaimerPortfolio) return false
    return true
  }

  /**
   * Starts from teamKey and folds in each field with multiplier 31, wrapping on Int overflow; null
   * fields add 0. For example, teamKey 2 and a title hashing to 5 give 31*2+5 = 67 so far.
   */
  override fun hashCode(): Int {
    var __result = teamKey
    __result = 31 * __result + title.hashCode()
    __result = 31 * __result + description.hashCode()
    __result = 31 * __result + createdAt.hashCode()
    __result = 31 * __result + companyUrl.hashCode()
    __result = 31 * __result + companyImageUrl.hashCode()
    __result = 31 * __result + deeplinkUrl.hashCode()
    __result = 31 * __result + disclaimerPortfolio.hashCode()
    return __result
  }

  override fun toString(): String = "TeamItemFragment(teamKey=$teamKey, title=$title, description=$description, createdAt=$createdAt, companyUrl=$companyUrl, companyImageUrl=$companyImageUrl, deeplinkUrl=$deeplinkUrl, disclaimerPortfolio=$disclaimerPortfolio)"

  class DisclaimerPortfolio(
    val __typename: String,
    val disclaimerFragment: DisclaimerFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DisclaimerPortfolio) return false
      if (__typename != other.__typename) return false
      if (disclaimerFragment != other.disclaimerFragment) return false
      return true
    }

    /**
     * Mirrors equals over the same two fields, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + disclaimerFragment.hashCode()
      return __result
    }

    override fun toString(): String = "DisclaimerPortfolio(__typename=$__typename, disclaimerFragment=$disclaimerFragment)"
  }
}
