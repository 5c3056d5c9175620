/*
 * Exposes one shared Apollo ObjectType descriptor named AutoPilotBalanceResponse, built once in
 * the companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class AutoPilotBalanceResponse {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "AutoPilotBalanceResponse").build()
  }
}
