/*
 * Holds one portfolio restriction from a GraphQL response; every field may be null, and the asset
 * carries an AssetFields fragment.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

data class PortfolioRestrictionFragment(
  val portfolioRestrictionKey: Int?,
  val portfolioKey: Int?,
  val restrictionType: String?,
  val reason: String?,
  val resolution: String?,
  val assetKey: Int?,
  val asset: Asset?
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val assetFields: AssetFields
  )
}
