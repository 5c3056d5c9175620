/*
 * Carries a user asset's optional keys and nested asset, where Asset pairs __typename with its
 * AssetFields.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

public data class UserAssetFragment(
  public val userKey: Int?,
  public val assetKey: Int?,
  public val asset: Asset?,
) : Fragment.Data {
  public data class Asset(
    public val __typename: String,
    public val assetFields: AssetFields,
  )
}
