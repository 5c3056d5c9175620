/*
 * Exposes one shared Apollo ObjectType descriptor named AggregateRiskAssessment, built once in the
 * companion.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

public class AggregateRiskAssessment {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder(name = "AggregateRiskAssessment").build()
  }
}
