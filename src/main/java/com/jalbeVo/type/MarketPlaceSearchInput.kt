/*
 * Search input with a text value and portfolio paging supplied by the caller, while team paging is
 * fixed in the body at limit 4 and offset 0.
 */
package com.jalbeVo.type

data class MarketPlaceSearchInput(
  val searchValue: String,
  val limitPortfolios: Int,
  val offsetPortfolios: Int
) {
  val limitTeams: Int = 4

  val offsetTeams: Int = 0

  /**
   * Checks only the three constructor fields. The team values are the same constants in every
   * instance, so leaving them out still keeps equal objects hashing equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarketPlaceSearchInput) return false
    if (searchValue != other.searchValue) return false
    if (limitPortfolios != other.limitPortfolios) return false
    if (offsetPortfolios != other.offsetPortfolios) return false
    return true
  }

  override fun hashCode(): Int {
    var result = searchValue.hashCode()
    result = 31 * result + limitPortfolios.hashCode()
    result = 31 * result + offsetPortfolios.hashCode()
    result = 31 * result + limitTeams.hashCode()
    result = 31 * result + offsetTeams.hashCode()
    return result
  }

  override fun toString(): String =
      "MarketPlaceSearchInput(searchValue=$searchValue, limitPortfolios=$limitPortfolios, offsetPortfolios=$offsetPortfolios, limitTeams=$limitTeams, offsetTeams=$offsetTeams)"
}
