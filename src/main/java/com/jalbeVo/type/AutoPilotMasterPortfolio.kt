/*
 * Exposes one shared Apollo ObjectType descriptor named AutoPilotMasterPortfolio, built once in
 * the companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class AutoPilotMasterPortfolio {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "AutoPilotMasterPortfolio").build()
  }
}
