/*
 * Exposes one shared Apollo ObjectType descriptor named AllocationTemplate, built once in the
 * companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class AllocationTemplate {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "AllocationTemplate").build()
  }
}
