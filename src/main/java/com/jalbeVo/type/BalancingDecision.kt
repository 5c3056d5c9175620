/*
 * Exposes an Apollo ObjectType for BalancingDecision, created once from that exact name string.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

class BalancingDecision {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("BalancingDecision")
  }
}
