/*
 * Exposes one shared Apollo ObjectType descriptor named AutoPilotMasterPortfolioExternalLinkData,
 * built once when its companion object initializes.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class AutoPilotMasterPortfolioExternalLinkData {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "AutoPilotMasterPortfolioExternalLinkData").build()
  }
}
