/*
 * Exposes one shared Apollo ObjectType descriptor named Asset, built in the companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class Asset {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "Asset").build()
  }
}
