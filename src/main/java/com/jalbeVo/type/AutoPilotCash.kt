/*
 * Exposes one shared Apollo ObjectType descriptor named AutoPilotCash, built in the companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class AutoPilotCash {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "AutoPilotCash").build()
  }
}
