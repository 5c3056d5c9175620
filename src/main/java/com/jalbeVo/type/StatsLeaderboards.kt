/*
 * Holds only a companion ObjectType for the schema type StatsLeaderboards, created once from that
 * name string.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

/**
 * Stats leaderboards response
 */
class StatsLeaderboards {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("StatsLeaderboards")
  }
}
