/*
 * Exposes the schema object type StatsLeaderboard as a companion ObjectType, built once from its
 * name.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.ObjectType

/**
 * Stats leaderboard response
 */
class StatsLeaderboard {
  companion object {
    val type: ObjectType = GraphQlTypeSupport.objectType("StatsLeaderboard")
  }
}
