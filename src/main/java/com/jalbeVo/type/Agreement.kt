/*
 * Exposes one shared Apollo ObjectType descriptor named Agreement, built in the companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class Agreement {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "Agreement").build()
  }
}
