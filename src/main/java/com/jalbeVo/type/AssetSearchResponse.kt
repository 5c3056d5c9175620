/*
 * Exposes one shared Apollo ObjectType descriptor named AssetSearchResponse, built once in the
 * companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class AssetSearchResponse {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "AssetSearchResponse").build()
  }
}
