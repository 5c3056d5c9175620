/*
 * Holds the shared asset fields, every one nullable, so any of them may be missing.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

public data class AssetFields(
  public val symbol: String?,
  public val name: String?,
  public val assetKey: Int?,
  public val pictureUrl: String?,
  public val description: String?,
) : Fragment.Data
