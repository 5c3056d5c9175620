/*
 * Exposes one shared Apollo ObjectType descriptor named Allocation, built in the companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class Allocation {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "Allocation").build()
  }
}
