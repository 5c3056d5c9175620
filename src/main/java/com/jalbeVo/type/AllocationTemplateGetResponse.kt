/*
 * Exposes one shared Apollo ObjectType descriptor named AllocationTemplateGetResponse, built once
 * when the companion initializes.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class AllocationTemplateGetResponse {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "AllocationTemplateGetResponse").build()
  }
}
