/*
 * Holds one master portfolio's display data, such as titles, image URLs and a deeplink. Only
 * autoPilotMasterPortfolioKey is non-null, so code reading any other field must handle null.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment

public data class AutoPilotMasterPortfolioFragment(
  public val teamKey: Int?,
  public val title: String?,
  public val autoPilotMasterPortfolioKey: Int,
  public val profileImageUrl: String?,
  public val cardImageUrl: String?,
  public val sourceDescription: String?,
  public val tradeDelayTime: String?,
  public val profileImageLargeUrl: String?,
  public val description: String?,
  public val subtitle: String?,
  public val deeplinkUrl: String?,
  public val priority: Int?,
) : Fragment.Data
