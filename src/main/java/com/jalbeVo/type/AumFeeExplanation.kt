/*
 * Exposes one shared Apollo ObjectType descriptor named AumFeeExplanation, built once in the
 * companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class AumFeeExplanation {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "AumFeeExplanation").build()
  }
}
